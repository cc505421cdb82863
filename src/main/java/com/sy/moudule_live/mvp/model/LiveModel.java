/*
 * Model for the live fragment that turns each contract call into a Retrofit request: getMatters
 * goes through the shared CommonService and getLiveAd through the module's own LiveSerice, both
 * obtained from the repository manager. Gson and Application are set by field injection after the
 * constructor runs and are cleared in onDestroy.
 */
package com.sy.moudule_live.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.moudule_live.mvp.contract.LiveContract;
import com.sy.moudule_live.mvp.model.api.service.LiveSerice;
import com.sy.moudule_live.mvp.model.entity.LiveAdBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class LiveModel extends BaseModel implements LiveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public LiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulling the injected fields releases the Application and Gson references, so neither may be
     * used after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<MattersBean>> getMatters(String serviceId, String administrativeId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMatters(serviceId,administrativeId);
    }

    @Override
    public Observable<HttpResponse<List<LiveAdBean>>> getLiveAd() {
        return mRepositoryManager.obtainRetrofitService(LiveSerice.class).getLiveAd();
    }


}
