/*
 * Sends two requests over Retrofit, an SMS request and a password reset, each by fetching
 * MineService from the repository manager and passing the given body through unchanged as an
 * RxJava Observable. Gson and Application arrive by field injection and are nulled in onDestroy
 * once BaseModel has cleaned up.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.contract.ResetPasswordContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.RequestResetPasswordBody;
import com.sy.module_mine.mvp.model.entity.RequestSmsBody;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ResetPasswordModel extends BaseModel implements ResetPasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse> resetPasswrod(RequestResetPasswordBody body) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).resetPassword(body);
    }

    @Override
    public Observable<HttpResponse> getSms(RequestSmsBody smsBody) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getSms(smsBody);
    }
}
