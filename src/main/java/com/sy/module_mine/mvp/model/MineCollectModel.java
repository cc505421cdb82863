/*
 * Activity-scoped model that requests the collect list and sends collect deletions through the
 * MineService Retrofit service taken from the repository manager. Each method returns the
 * service's Observable untouched, so subscription, threading and error handling are left to the
 * caller. Gson and Application arrive by field injection after the constructor and are cleared in
 * onDestroy.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ListBean;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.module_mine.mvp.contract.MineCollectContract;
import com.sy.module_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MineCollectModel extends BaseModel implements MineCollectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineCollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the superclass teardown so the model keeps no Application reference once
        // destroyed; any later read of these fields gets null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<ListBean<ModuleBean>>> getCollectList() {
        // A new, empty Object is passed on every call as the service method's only argument.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCollectList(new Object());
    }

    @Override
    public Observable<HttpResponse> deleteCollect(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).deleteCollect(requestBody);
    }

}
