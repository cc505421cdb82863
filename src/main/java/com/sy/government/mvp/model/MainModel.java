/*
 * Data source for the main screen. Each call reaches the server through a Retrofit service
 * obtained from the repository manager. getConfiguration builds the network request and hands it
 * to MainCache.getModuleList with an eviction flag read from shared preferences. It then unwraps
 * the cached Reply to the bare configuration data. The version, switch and message calls return
 * the service Observables unchanged, so callers handle threading and errors.
 */
package com.sy.government.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.entity.ConfigurationBean;
import com.sy.commonsdk.entity.ConfigurationListCacheBean;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.commonsdk.util.Utils;
import com.sy.government.mvp.contract.MainContract;
import com.sy.government.mvp.model.api.cache.MainCache;
import com.sy.government.mvp.model.api.service.MainService;
import com.sy.module_home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {//自动调用注入IRepositoryManager对象
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs after the base cleanup; from then on, any code that touches mGson or mApplication
        // gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<HttpResponse> readMessage(String sid){

        // Message reads go through HomeService from the home module, not through MainService.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).readMessage(sid);
    }

    @Override
    public Observable<ConfigurationListCacheBean> getConfiguration() {
        // Observable.just wraps the request Observable without subscribing to it. The flatMap can
        // then give the request itself to the cache layer, which decides whether to run it or
        // serve stored data.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainService.class)
                .getConfiguration(new HttpResponse<>()))
                .flatMap(new Function<Observable<HttpResponse<List<ConfigurationBean>>>, Observable<ConfigurationListCacheBean>>() {
                    @Override
                    public Observable<ConfigurationListCacheBean> apply(Observable<HttpResponse<List<ConfigurationBean>>> listObservable) throws Exception {
                        // The cache provider takes the network Observable as its loader, a dynamic
                        // key and an eviction flag, and returns a Reply wrapping the data.
                        return mRepositoryManager.obtainCacheService(MainCache.class).getModuleList(
                                listObservable,
                                new DynamicKey(new HttpResponse<List<ConfigurationBean>>()),
                                new EvictDynamicKey(DataHelper.getIntergerSF(Utils.getApp(), "app_matter_is_update") == -1))
                                .map(new Function<Reply<ConfigurationListCacheBean>, ConfigurationListCacheBean>() {
                                    @Override
                                    public ConfigurationListCacheBean apply(Reply<ConfigurationListCacheBean> indicatorRealmListReply) throws Exception {
                                        // Callers get only the data; the Reply's other
                                        // information, such as where the data came from, is
                                        // dropped here.
                                        return indicatorRealmListReply.getData();
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<HttpResponse<String>> getMatterVersion() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getMatterVersion();
    }

    @Override
    public Observable<HttpResponse<String>> getCodeSwitch() {
        // Both getCodeSwitch overloads use the shared CommonService; this one sends no project
        // type.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCodeSwitch();
    }

    @Override
    public Observable<HttpResponse<String>> getCodeSwitch(int projectType) {
        // Passes projectType to the service unchanged, with no range check here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCodeSwitch(projectType);
    }
}
