/*
 * Model layer for work information: every request method fetches MineService from the inherited
 * repository manager and returns the Retrofit Observable unchanged, so the caller decides when to
 * subscribe. It offers three requests: loading one work record by a number, posting new work info
 * as a request body, and loading work info for a user type. Gson and Application are injected into
 * fields after construction and cleared in onDestroy.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.contract.WorkInfoContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.WorkDetailToCodeBean;
import com.sy.module_mine.mvp.model.entity.WorkInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * ================================================
 * Model 层
 *
 * <p>
 * ================================================
 */
@ActivityScope
public class WorkInfoModel extends BaseModel implements WorkInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 当框架销毁的时候会默认调用此方法
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after the base teardown so that the model drops its Application and
        // Gson references once the framework ends its life.
        mGson = null;
        mApplication = null;
    }

    /**
     * getWorkDetail takes a work's receive number and getWorkInfo the user type; they return
     * different bean types. The value is passed through unchecked.
     */
    @Override
    public Observable<HttpResponse<WorkDetailToCodeBean>> getWorkDetail(String receiveNumber) {
        // The response type is fixed here as HttpResponse wrapping WorkDetailToCodeBean; the
        // caller receives the parsed bean inside that envelope.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getWorkDetail(receiveNumber);
    }

    @Override
    public Observable<HttpResponse> addWorkInfo(RequestBody body) {
        // Unlike the two read calls, this one is typed with a raw HttpResponse, so no payload type
        // is declared for the reply.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .addWorkInfo(body);
    }

    @Override
    public Observable<HttpResponse<WorkInfoBean>> getWorkInfo(String userType) {
        // The result is wrapped as HttpResponse of WorkInfoBean, and no data is changed here
        // between the service and the caller.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getWorkInfo(userType);
    }

}
