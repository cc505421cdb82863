/*
 * Supplies the home screen's data. Each method obtains a Retrofit service from the repository
 * manager and returns its Observable. The module list also passes through an RxCache layer keyed
 * by its argument. Two calls add values from GlobalHelper: the edition flag and the current
 * version. Gson and Application are set after construction and cleared in onDestroy, so they are
 * only valid between those points.
 */
package com.sy.module_tangram.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.commonsdk.util.Utils;
import com.sy.module_tangram.mvp.contract.HomeContract;
import com.sy.module_tangram.mvp.model.api.cache.TangramCache;
import com.sy.module_tangram.mvp.model.api.service.TangramService;
import com.sy.module_tangram.mvp.model.entity.HomeAdBean;
import com.sy.module_tangram.mvp.model.entity.ModuleListCacheBean;
import com.sy.module_tangram.mvp.model.entity.WeatherBean;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager is available in the constructor; mGson and mApplication are
     * still null here.
     */
    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The parent teardown runs first, then the injected references are dropped so the model no
        // longer holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The argument is both the request parameter and the dynamic cache key, so two calls with the
     * same value share one entry. Observable.just holds the request unsubscribed until RxCache
     * decides to fetch, and Reply::getData strips the cache metadata. The update flag is read
     * through Utils.getApp(), not mApplication.
     */
    @Override
    public Observable<ModuleListCacheBean> getModuleList(String isUpdate) {
        // cached per key; the cache is evicted when the stored update flag is -1
        return Observable.just(mRepositoryManager.obtainRetrofitService(TangramService.class).getModuleList(isUpdate))
                .flatMap(listObservable ->
                        mRepositoryManager.obtainCacheService(TangramCache.class)
                                .getModuleList(listObservable, new DynamicKey(isUpdate),
                                        new EvictDynamicKey(DataHelper.getIntergerSF(Utils.getApp(), "app_matter_is_update") == -1 ? true : false))
                                .map(Reply::getData));
    }

    @Override
    public Observable<HttpResponse<List<HomeAdBean>>> getHomeAd() {
        return mRepositoryManager.obtainRetrofitService(TangramService.class).getHomeAd();
    }

    @Override
    public Observable<HttpResponse<List<HomeAdBean>>> getLiveAd() {
        return mRepositoryManager.obtainRetrofitService(TangramService.class).getLiveAd();
    }

    @Override
    public Observable<HttpResponse<List<HomeAdBean>>> getWorkAd(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(TangramService.class).getWorkAd(requestBody);
    }

    @Override
    public Observable<HttpResponse<String>> getMessageUnreadNum() {
        // Sends "2" when GlobalHelper reports the enterprise version and "1" otherwise.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMessageUnreadNum(GlobalHelper.INSTANCE.isEnterpriseVersion() ? "2" : "1");
    }

    @Override
    public Observable<WeatherBean> getWeather(double latitude, double longitude) {
        // The endpoint comes from the weather.url system property when it is set, otherwise from
        // the built-in default; latitude and longitude pass through unchanged.
        return mRepositoryManager
                .obtainRetrofitService(TangramService.class)
                .getWeather(System.getProperty("weather.url", "http://203.0.113.10/weather/data/getSkData"), latitude, longitude);
    }

    @Override
    public Observable<HttpResponse<List<ModuleBean>>> getBanner(String typeCode) {
        // The current version is converted with String.valueOf and sent with the type code on each
        // call.
        return mRepositoryManager
                .obtainRetrofitService(TangramService.class)
                .getBanner(typeCode, String.valueOf(GlobalHelper.INSTANCE.getCurrentVersion()));
    }
}
