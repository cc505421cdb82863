/*
 * Fragment-scoped model whose methods each forward to one MineService request from the repository
 * manager: user info, the license list, two license-binding variants and the Wii auth request.
 * Request bodies are passed through unchanged and the Observables are returned as built, so
 * callers subscribe and handle errors.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.module_mine.mvp.contract.MineContract;
import com.sy.module_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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

    /**
     * 获取可用授权列表
     */
    @Override
    public Observable<HttpResponse<List<LicenseBean>>> getLicenseList() {
        // The version argument is one below GlobalHelper's current version. A current version of 3
        // sends 2, and a current version of 0 would send -1, since nothing here clamps it.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getLicenseList(GlobalHelper.INSTANCE.getCurrentVersion() - 1);
    }

    /**
     * 绑定授权
     */
    @Override
    public Observable<HttpResponse> bindLicense(RequestBody secretKey) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).bindLicense(secretKey);
    }

    /**
     * 绑定单个授权
     */
    @Override
    public Observable<HttpResponse> bindLicenseSingle(RequestBody secretKey) {
        // Takes the same body type as bindLicense but calls a separate service method; the caller
        // picks which one to use.
        return mRepositoryManager.obtainRetrofitService(MineService.class).bindLicenseSingle(secretKey);
    }

    @Override
    public Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestBody requestBody) {
        // Unlike MineInfoModel.getWiiAuth, this takes a raw RequestBody and uses MineService
        // rather than CommonService.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getWiiAuth(requestBody);
    }
}
