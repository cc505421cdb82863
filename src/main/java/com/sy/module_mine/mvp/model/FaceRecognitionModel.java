/*
 * Serves the face recognition screen's data needs by handing each contract call to the MineService
 * that the injected repository manager supplies, returning the service's Observable unchanged.
 * Subscription, threading and error handling are left to the caller. The Gson and Application
 * fields are set after construction by FaceRecognitionModel_MembersInjector and cleared again in
 * onDestroy, so they hold values only between injection and teardown.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.module_mine.mvp.contract.FaceRecognitionContract;
import com.sy.module_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class FaceRecognitionModel extends BaseModel implements FaceRecognitionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FaceRecognitionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base class runs its own teardown first, and only then are the two injected references
     * dropped; any use of mGson or mApplication after this point sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestBody body) {
        // The request body is forwarded as built by the caller, and the reply is typed so that its
        // payload is read as a WiiUserInfoBean.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getWiiAuth(body);
    }

    @Override
    public Observable<HttpResponse> updateUserInfo(RequestBody requestBody) {
        // This returns a raw HttpResponse with no type argument, so callers get no typed payload,
        // only the response envelope.
        return mRepositoryManager.obtainRetrofitService(MineService.class).updateUserInfo(requestBody);
    }
}
