/*
 * Supplies the home screen's remote data as RxJava Observables, each built by getting a service
 * interface from the repository manager and calling one endpoint on it. Ads, the service list, the
 * unread count and the weather go through HomeService, while the to-do query goes through the
 * shared CommonService. No method here subscribes, so the caller chooses threading and
 * subscription. Gson and Application are field-injected after construction and cleared again in
 * onDestroy.
 */
package com.sy.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.module_home.mvp.contract.HomeContract;
import com.sy.module_home.mvp.model.api.service.HomeService;
import com.sy.module_home.mvp.model.entity.HomeAdBean;
import com.sy.module_home.mvp.model.entity.ServicesBean;
import com.sy.module_home.mvp.model.entity.WeatherBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    /**
     * Set by HomeModel_MembersInjector only after the constructor returns, so it is still null
     * inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Passes the repository manager to BaseModel; every request method below reaches its services
     * through the inherited mRepositoryManager.
     */
    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are cleared after the superclass cleanup, so any use of these fields
        // after destruction sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取首页广告位信息
     */
    @Override
    public Observable<HttpResponse<List<HomeAdBean>>> getHomeAd() {
        // The service is looked up on each call rather than kept in a field.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeAd();
    }

    /**
     * 获取待办
     *
     * @param type   类型
     * @param appsId 项目编码
     */
    @Override
    public Observable<HttpResponse<MattersBean>> getMatters(String type, String appsId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getMatters(type, appsId);
    }

    /**
     * 获取服务列表
     */
    @Override
    public Observable<HttpResponse<ServicesBean>> getServices() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getServices();
    }

    /**
     * 未读消息数量
     */
    @Override
    public Observable<HttpResponse<String>> getMessageUnreadNum() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getMessageUnreadNum();
    }

    /**
     * 获取天气信息
     *
     * @param longitude 经度
     * @param latitude  纬度
     */
    @Override
    public Observable<WeatherBean> getWeather(double longitude, double latitude) {
        // The endpoint URL comes from the system property "weather.url" when it is set, otherwise
        // from a fixed default, and is passed first, before longitude and latitude in that order;
        // the reply is a bare WeatherBean, not wrapped in HttpResponse.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).
                getWeather(System.getProperty("weather.url", "http://203.0.113.10/gzwxInterface/data/getSkData"), longitude, latitude);
    }

}
