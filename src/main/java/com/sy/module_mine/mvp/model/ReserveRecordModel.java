/*
 * Requests a work list over Retrofit: getMineWorkList looks up MineService through the repository
 * manager and passes the request body on unchanged, returning the call as an RxJava Observable.
 * The injected Gson and Application fields are released in onDestroy after the base cleanup.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MineWorkListBean;
import com.sy.module_mine.mvp.contract.ReserveRecordContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.RequestWorkListBody;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ReserveRecordModel extends BaseModel implements ReserveRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReserveRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<MineWorkListBean>> getMineWorkList(RequestWorkListBody workListBody) {
        // The service is obtained on every call rather than kept in a field; subscribing and
        // threading are left to the caller.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getMineWorkList(workListBody);
    }
}
