/*
 * Data layer for identity verification. Each method obtains LoginService, or CommonService for the
 * user profile, from the repository manager and returns that endpoint's Observable of HttpResponse
 * unchanged. Gson and Application arrive by field injection after construction and are cleared in
 * onDestroy.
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
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.module_login.mvp.contract.VerifiedContract;
import com.sy.module_login.mvp.model.api.service.LoginService;
import com.sy.module_login.mvp.model.entity.RequestAuthBody;
import com.sy.module_login.mvp.model.entity.RequestIdCardCheckBody;
import com.sy.module_login.mvp.model.entity.TokenModelBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VerifiedModel extends BaseModel implements VerifiedContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VerifiedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Wii授权
     */
    @Override
    public Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestWiiAuthBody body) {
        // Same LoginService call as LoginModel.getWiiAuth, with the body forwarded as given.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getWiiAuth(body);
    }

    @Override
    public Observable<HttpResponse<AuthUserInfo>> getSignUserInfo(String sign) {
        // Identical to LoginModel.getSignUserInfo, with the sign passed through unchecked.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getSignUserInfo(sign);
    }

    /**
     * 检测idcard
     */
    @Override
    public Observable<HttpResponse> checktIdCard(RequestIdCardCheckBody body) {
        // Interface name checktIdCard maps to the service's checkIdCard; the response is untyped,
        // so callers can only inspect the raw response.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).checkIdCard(body);
    }

    /**
     * 认证
     */
    @Override
    public Observable<HttpResponse<AuthUserInfo>> auth(RequestAuthBody body) {
        // Returns AuthUserInfo, unlike authBindewMobile, which sends the same RequestAuthBody type
        // but gets a TokenModelBean back.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).auth(body);
    }

    /**
     * 绑定手机号。
     */
    @Override
    public Observable<HttpResponse<TokenModelBean>> authBindewMobile(RequestAuthBody body) {
        // Reuses RequestAuthBody; the payload is a TokenModelBean rather than AuthUserInfo.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).authBindewMobile(body);
    }

    /**
     * 获取用户个人信息
     */
    @Override
    public Observable<HttpResponse<UserInfoBean>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo();
    }
}
