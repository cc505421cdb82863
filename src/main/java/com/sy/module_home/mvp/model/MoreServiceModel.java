/*
 * Supplies the more-services screen with the to-do query, the raw module list and a cached
 * configuration. getConfiguration wraps the HomeService configuration Observable in
 * Observable.just and flatMaps it into HomeCache.getModuleList. That cache lookup is keyed by a
 * DynamicKey of appsCode, so each app code has its own entry. The eviction flag is read from the
 * integer preference "app_matter_is_update" on every call. map then unwraps the cache reply with
 * getData(), so callers see only the configuration bean.
 */
package com.sy.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.entity.ConfigurationListMoreCacheBean;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.commonsdk.util.Utils;
import com.sy.module_home.mvp.contract.MoreServiceContract;
import com.sy.module_home.mvp.model.api.cache.HomeCache;
import com.sy.module_home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MoreServiceModel extends BaseModel implements MoreServiceContract.Model {
    /**
     * Set by MoreServiceModel_MembersInjector after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MoreServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取待办
     *
     * @param type   类型
     * @param appsId 项目编码
     */
    @Override
    public Observable<HttpResponse<MattersBean>> getMatters(String type, String appsId) {
        // This is identical to HomeModel.getMatters and goes through CommonService with type and
        // appsId passed unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getMatters(type, appsId);
    }

    /**
     * 获取 服务列表
     */
    @Override
    public Observable<ConfigurationListMoreCacheBean> getConfiguration(String appsCode) {
        // the cache is evicted when "app_matter_is_update" is -1
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).getConfiguration(appsCode))
                .flatMap(listObservable ->
                        mRepositoryManager.obtainCacheService(HomeCache.class)
                                .getModuleList(listObservable,
                                        new DynamicKey(appsCode),
                                        new EvictDynamicKey(DataHelper.getIntergerSF(Utils.getApp(), "app_matter_is_update") == -1))
                                .map(booleanReply -> booleanReply.getData()));
    }

    /**
     * Unlike getConfiguration, this skips HomeCache and returns the service Observable directly;
     * modules arrive grouped as a list of lists.
     */
    @Override
    public Observable<HttpResponse<List<List<ModuleBean>>>> getModuleList(String appsCode) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getModuleList(appsCode);
    }
}
