/*
 * Model layer for the license search screen. It offers single-license binding, fund and social
 * binding, and a full license listing, all through MineService. Gson and Application are set by
 * field injection after construction, and onDestroy releases them.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.module_mine.mvp.contract.LicenseSearchContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.AllLicenseBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class LicenseSearchModel extends BaseModel implements LicenseSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LicenseSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse> bindLicense(RequestBody requestBody) {
        // Although the method is named bindLicense, it calls the service's bindLicenseSingle, not
        // the bindLicense used by LicenseModel.
        return mRepositoryManager.obtainRetrofitService(MineService.class).bindLicenseSingle(requestBody);
    }

    @Override
    public Observable<HttpResponse> bindFund() {
        // bindFund and bindSocial send no parameters, so the service call decides which account
        // they apply to.
        return mRepositoryManager.obtainRetrofitService(MineService.class).bindFund();
    }

    @Override
    public Observable<HttpResponse> bindSocial() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).bindSocial();
    }

    @Override
    public Observable<HttpResponse<List<AllLicenseBean>>> getAllLicense() {
        // The type is 0 when the current version is 1 or 3, and 1 for any other value. For
        // example, version 2 gives 1 and version 3 gives 0. This reads getCurrentVersion, not
        // getCurrentVersionFromUser, and it calls it twice.
        int licenseType = GlobalHelper.INSTANCE.getCurrentVersion() == 1 || GlobalHelper.INSTANCE.getCurrentVersion() == 3 ? 0 : 1;
        return mRepositoryManager.obtainRetrofitService(MineService.class).getAllLicense(licenseType);
    }
}
