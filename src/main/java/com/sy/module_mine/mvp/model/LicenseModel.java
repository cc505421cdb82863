/*
 * Model layer for the license list screen. Each method obtains a Retrofit service from the
 * repository manager and returns its Observable unchanged. License listing, binding and Wii
 * authorization go through MineService. Living check, JWT token, identity user info, identity
 * access token and license count go through CommonService. Gson and Application are set by field
 * injection after construction and are cleared in onDestroy.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.LicenseCountBean;
import com.sy.commonsdk.event.CtidTokenBean;
import com.sy.commonsdk.event.CtidUserInfoBean;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.module_mine.mvp.contract.LicenseContract;
import com.sy.module_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class LicenseModel extends BaseModel implements LicenseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LicenseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are nulled after the base teardown, so code that keeps this model must not
        // read them after destruction.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<List<LicenseBean>>> getLicenseList() {
        // The version argument is the user's current version minus one. For example, if
        // getCurrentVersionFromUser returns 2 the request sends 1, and if it returns 0 the request
        // sends -1.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getLicenseList(GlobalHelper.INSTANCE.getCurrentVersionFromUser() - 1);
    }

    @Override
    public Observable<HttpResponse> bindLicense(RequestBody requestBody) {
        // The request body is forwarded as built by the caller. This method adds no fields and
        // does no validation.
        return mRepositoryManager.obtainRetrofitService(MineService.class).bindLicense(requestBody);
    }

    @Override
    public Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getWiiAuth(requestBody);
    }

    /**
     * The second argument is always the fixed string "2". Only certToken varies between calls.
     */
    @Override
    public Observable<HttpResponse<String>> getWiiLiving(String certToken) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWiiLiving(certToken, "2");
    }

    @Override
    public Observable<HttpResponse<String>> getJWTToken() {
        // No arguments are sent. Whatever identifies the caller has to come from the service
        // definition or the HTTP client setup.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getJWTToken();
    }

    @Override
    public Observable<HttpResponse<CtidUserInfoBean>> getCtidUserInfo(RequestBody requestBody) {
        // getCtidUserInfo and getCtidAccessToken each take a caller-built body and return their
        // result type unchanged. Nothing in this class requires calling one before the other.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCtidUserInfo(requestBody);
    }

    @Override
    public Observable<HttpResponse<CtidTokenBean>> getCtidAccessToken(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCtidAccessToken(requestBody);
    }

    @Override
    public Observable<HttpResponse<LicenseCountBean>> getLicenseCount() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLicenseCount();
    }
}
