/*
 * Defines both sides of the home screen. The View receives the page layout list with its JSON
 * config, the weather, and the unread-message count as a string. The Model exposes each data
 * source as an RxJava Observable. Most of its calls emit the server reply wrapped in HttpResponse,
 * while the module list and weather emit bare beans.
 */
package com.sy.module_tangram.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.module_tangram.mvp.model.entity.HomeAdBean;
import com.sy.module_tangram.mvp.model.entity.ModuleListCacheBean;
import com.sy.module_tangram.mvp.model.entity.TangramBean;
import com.sy.module_tangram.mvp.model.entity.WeatherBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData(List<TangramBean> tangramBeanList, JSONArray configJsonArray);
        void showDataWeather(WeatherBean weatherBean);
        /**
         * The count arrives as a String, matching the HttpResponse<String> that
         * getMessageUnreadNum emits.
         */
        void showDataMessageUnreadNum(String num);
    }

    //必须要Model层实现此接口
    interface Model extends IModel {
        //获取组件缓存
        Observable<ModuleListCacheBean> getModuleList(String moduleType);
        Observable<HttpResponse<List<HomeAdBean>>> getHomeAd();
        Observable<HttpResponse<List<HomeAdBean>>> getLiveAd();
        /**
         * Unlike the home and live ad calls, the caller supplies the request body here.
         */
        Observable<HttpResponse<List<HomeAdBean>>> getWorkAd(RequestBody requestBody);
        Observable<HttpResponse<String>> getMessageUnreadNum();
        /**
         * HomeModel passes both coordinates to the weather request unchanged.
         */
        Observable<WeatherBean> getWeather(double latitude, double longitude);
        Observable<HttpResponse<List<ModuleBean>>> getBanner(String moduleType);
    }
}
