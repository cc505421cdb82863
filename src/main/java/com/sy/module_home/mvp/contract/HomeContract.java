/*
 * Declares the home screen's two sides: Model exposes five reactive requests (weather, ads,
 * matters, unread message count and services), and View has one display callback for each result.
 * Whatever connects them subscribes to a Model observable and passes its payload to the matching
 * show method, so both lists must change together.
 */
package com.sy.module_home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.module_home.mvp.model.entity.HomeAdBean;
import com.sy.module_home.mvp.model.entity.ServicesBean;
import com.sy.module_home.mvp.model.entity.WeatherBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    interface View extends IView {

        void showDataAd(List<HomeAdBean> imagesList);

        void showDataMatters(String reason, MattersBean mattersBean);

        void showDataWeather(WeatherBean weatherBean);

        void showDataMessageUnreadNum(String unreadNum);

        void showDataServices(ServicesBean servicesBean);
    }

    interface Model extends IModel {
        /**
         * Unlike the other four requests, weather arrives as a bare WeatherBean with no
         * HttpResponse envelope, so there is no envelope status to check before showDataWeather.
         */
        Observable<WeatherBean> getWeather(double latitude, double longitude);

        Observable<HttpResponse<List<HomeAdBean>>> getHomeAd();

        /**
         * Takes the same province and city id pair as MoreServiceContract.Model.getMatters.
         */
        Observable<HttpResponse<MattersBean>> getMatters(String eventProvinceId, String eventCityId);

        /**
         * Both this payload and showDataMessageUnreadNum use String, so the contract requires no
         * numeric conversion.
         */
        Observable<HttpResponse<String>> getMessageUnreadNum();

        Observable<HttpResponse<ServicesBean>> getServices();

    }
}
