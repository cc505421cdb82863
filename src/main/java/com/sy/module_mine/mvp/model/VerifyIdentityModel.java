/*
 * Model layer for identity checks: each request method gets the MineService Retrofit interface
 * from the inherited repository manager and returns that call's Observable, leaving subscription
 * and threading to the caller. It covers three requests: asking for an SMS, checking a phone
 * number against its SMS code, and posting a user-info update body. Gson and Application reach the
 * instance through field injection after construction, and onDestroy drops them again.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.contract.VerifyIdentityContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.RequestSmsBody;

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
public class VerifyIdentityModel extends BaseModel implements VerifyIdentityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VerifyIdentityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 当框架销毁的时候会默认调用此方法
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared only after the base teardown has run, so that the model no
        // longer holds the Application or Gson once the framework is done with it.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<HttpResponse> getSms(RequestSmsBody requestSmsBody) {
        // The body is passed on as given, with no checks here; validation, if any, happens
        // elsewhere.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getSms(requestSmsBody);
    }

    @Override
    public Observable<HttpResponse> checkSmsCode(String phoneNum, String smsCode) {
        // Both strings go to the service unchanged, so any empty or null value reaches the request
        // as is.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .checkSmsCode(phoneNum, smsCode);
    }

    @Override
    public Observable<HttpResponse> updateUserInfo(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .updateUserInfo(body);
    }
}
