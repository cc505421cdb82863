/*
 * Activity-scoped model that turns each MineInfoContract.Model call into a single request on a
 * Retrofit service from the repository manager. User info goes through MineService, while the Wii
 * auth, Wii living, JWT token and Ctid calls go through the shared CommonService. Arguments are
 * passed on as received, apart from the fixed second argument of getWiiLiving. Each Observable is
 * returned without operators, so retries, threading and response-code checks belong to the caller.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.RequestWiiAuthBody;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.event.CtidTokenBean;
import com.sy.commonsdk.event.CtidUserInfoBean;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.module_mine.mvp.contract.MineInfoContract;
import com.sy.module_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MineInfoModel extends BaseModel implements MineInfoContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are nulled after super.onDestroy(), so the Application reference is dropped when
        // the model is torn down.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取个人信息
     */
    @Override
    public Observable<HttpResponse<UserInfoBean>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getUserInfo();
    }

    @Override
    public Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestWiiAuthBody requestWiiAuthBody) {
        // The request body is built by the caller; this model neither inspects nor changes it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWiiAuth(requestWiiAuthBody);
    }

    @Override
    public Observable<HttpResponse<String>> getWiiLiving(String certToken) {
        // The second argument is always the literal "2". Callers supply only the cert token.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWiiLiving(certToken, "2");
    }

    @Override
    public Observable<HttpResponse<String>> getJWTToken() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getJWTToken();
    }

    @Override
    public Observable<HttpResponse<CtidUserInfoBean>> getCtidUserInfo(RequestBody params) {
        // Both Ctid calls take a prepared RequestBody, so encoding the parameters is the caller's
        // job.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCtidUserInfo(params);
    }

    @Override
    public Observable<HttpResponse<CtidTokenBean>> getCtidAccessToken(RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCtidAccessToken(params);
    }

}
