/*
 * Data layer for the login flow. Each endpoint method gets either the module's LoginService or the
 * shared CommonService from the repository manager held by BaseModel, then hands its argument to
 * the matching call and returns the resulting Observable of HttpResponse. No caching, mapping or
 * error handling happens here, so callers subscribe and read the response themselves. Gson and
 * Application are set by field injection after the constructor has run, and onDestroy clears them
 * again, so they are only present between injection and teardown.
 */
package com.sy.module_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.AuthUserInfo;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.RequestWiiAuthBody;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.BusinessInfoBean;
import com.sy.commonsdk.entity.module.EnterpriseInfoBean;
import com.sy.commonsdk.event.CtidTokenBean;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.module_login.mvp.contract.LoginContract;
import com.sy.module_login.mvp.model.api.service.LoginService;
import com.sy.module_login.mvp.model.entity.RequestSmsBody;
import com.sy.module_login.mvp.model.entity.RequestTokenBody;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Marked with the framework's ActivityScope, so a component with that scope reuses one instance
 * for the life of its activity.
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {

    /**
     * LoginModel_MembersInjector sets this after the constructor returns, so it is still null
     * while the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is handed to BaseModel, which exposes it as mRepositoryManager for
     * every endpoint method below.
     */
    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped, so any later use
        // of mGson or mApplication would meet null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取验证码
     */
    @Override
    public Observable<HttpResponse> getSms(RequestSmsBody body) {
        // The HttpResponse is untyped, so callers get no typed payload and can only inspect the
        // raw response.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getSms(body);
    }

    /**
     * 登录
     */
    @Override
    public Observable<HttpResponse<UserTokenBean>> login(RequestBody body) {
        // Takes a raw OkHttp RequestBody rather than a typed entity, so the caller must build the
        // encoded content; the payload on success is a UserTokenBean.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).login(body);
    }

    /**
     * 根据sign获取用户信息
     */
    @Override
    public Observable<HttpResponse<AuthUserInfo>> getSignUserInfo(String sign) {
        // The sign string is forwarded as given, with no empty or null check at this level.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getSignUserInfo(sign);
    }

    /**
     * sign兑换token
     */
    @Override
    public Observable<HttpResponse<UserTokenBean>> getToken2Sing(RequestTokenBody body) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getToken2Sing(body);
    }

    /**
     * 获取用户个人信息
     */
    @Override
    public Observable<HttpResponse<UserInfoBean>> getUserInfo() {
        // Served by CommonService from the common SDK rather than LoginService;
        // VerifiedModel.getUserInfo makes the same call.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo();
    }

    /**
     * Wii授权
     */
    @Override
    public Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestWiiAuthBody body) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getWiiAuth(body);
    }

    /**
     * 获取Wii直播状态
     */
    @Override
    public Observable<HttpResponse<String>> getWiiLiving(String wiiId) {
        // Pairs the caller's id with a fixed second argument "2" that callers cannot change.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWiiLiving(wiiId, "2");
    }

    /**
     * 获取jwttoken
     */
    @Override
    public Observable<HttpResponse<String>> getJWTToken() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getJWTToken();
    }

    /**
     * 获取ctid的accessToken
     */
    @Override
    public Observable<HttpResponse<CtidTokenBean>> getCtidAccessToken(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCtidAccessToken(body);
    }

    /**
     * 获取essc的sign
     */
    @Override
    public Observable<HttpResponse<String>> getEsscSign() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getEsscSign();
    }

    /**
     * 获取工商信息
     */
    @Override
    public Observable<HttpResponse<BusinessInfoBean>> getBusinessInfo(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBusinessInfo(body);
    }

    /**
     * 获取企业信息
     */
    @Override
    public Observable<HttpResponse<EnterpriseInfoBean>> getEnterpriseInfo(String body) {
        // Despite its name, body is a plain String passed straight through, not a RequestBody as
        // in getBusinessInfo.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getEnterpriseInfo(body);
    }

    /**
     * 删除alias
     */
    @Override
    public Observable<HttpResponse> deleteAlias() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).deleteAlias();
    }

    /**
     * 获取加密的用户信息
     */
    @Override
    public Observable<HttpResponse<Object>> getEncryptUserInfo() {
        // The payload is typed only as Object, so callers must work out its structure themselves.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getEncryptUserInfo();
    }
}
