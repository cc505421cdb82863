/*
 * Supplies the queue information request behind the ExcludeCallInfo contract. getQueueInfo takes
 * no arguments, fetches MineService from the repository manager and returns its Observable
 * unsubscribed. Gson and Application are field-injected after construction and cleared in
 * onDestroy.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.contract.ExcludeCallInfoContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.QueueInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExcludeCallInfoModel extends BaseModel implements ExcludeCallInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExcludeCallInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<QueueInfoBean>> getQueueInfo() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getQueueInfo();
    }
}
