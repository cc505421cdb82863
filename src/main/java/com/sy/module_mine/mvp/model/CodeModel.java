/*
 * Data layer for the code screen and its authorization flow. getSignUserInfo goes through
 * CommonService, while the other five requests go through MineService. The model obtains each
 * service from the repository manager held by BaseModel when a method runs, and it passes every
 * argument through unchanged. Each method returns the service's Observable for the caller to
 * subscribe to. Gson and Application are field-injected after construction and set back to null in
 * onDestroy.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.AuthUserInfo;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.CodeInfoBean;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.module_mine.mvp.contract.CodeContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.CodeLicenseBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CodeModel extends BaseModel implements CodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Both injected references are cleared after the base cleanup; reading them afterwards
        // yields null.
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<AuthUserInfo>> getSignUserInfo(String token) {
        // This is the only call here that uses CommonService instead of MineService; the token is
        // forwarded with no null or empty check.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSignUserInfo(token);
    }

    @Override
    public Observable<HttpResponse<CodeInfoBean>> getCode(Map<String, String> params) {
        // The map is handed to the service as it is; its keys and values are up to the caller.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCode(params);
    }

    @Override
    public Observable<HttpResponse<CodeLicenseBean>> getCodeLicense(String userType, String authCode) {
        // Both strings go to the service in this order, userType first and then authCode.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCodeLicense(userType, authCode);
    }

    @Override
    public Observable<HttpResponse> submitLicense(CodeLicenseBean licenseBean) {
        // Takes the same bean type that getCodeLicense returns, so a license that was fetched can
        // be sent back unchanged.
        return mRepositoryManager.obtainRetrofitService(MineService.class).submitLicense(licenseBean);
    }

    @Override
    public Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestBody body) {
        // The body is sent exactly as the caller built it.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getWiiAuth(body);
    }

    @Override
    public Observable<HttpResponse<String>> getIsAuth(String userType) {
        // The response data is a plain String; this method does not interpret it.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getIsAuth(userType);
    }
}
