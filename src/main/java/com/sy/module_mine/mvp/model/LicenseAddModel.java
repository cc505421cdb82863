/*
 * Backs the add-license screen with two remote calls: binding one license from a prebuilt request
 * body, and fetching the list of all licenses, whose request flag depends on the current version
 * held by GlobalHelper. Each call obtains MineService from the repository manager and returns its
 * Observable directly. The Gson and Application fields are set by the members injector and cleared
 * in onDestroy.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.module_mine.mvp.contract.LicenseAddContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.AllLicenseBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class LicenseAddModel extends BaseModel implements LicenseAddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LicenseAddModel(IRepositoryManager repositoryManager) {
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
        // This uses the same bindLicenseSingle endpoint as LegalLicenseAddModel and passes the
        // body through unchanged.
        return mRepositoryManager.obtainRetrofitService(MineService.class).bindLicenseSingle(requestBody);
    }

    @Override
    public Observable<HttpResponse<List<AllLicenseBean>>> getAllLicense() {
        // The argument is 0 when the current version is 1 or 3 and 1 for any other value; for
        // example, version 2 sends 1 and version 3 sends 0. The version is read at call time, not
        // when the model is created.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getAllLicense( (GlobalHelper.INSTANCE.getCurrentVersion()==1||GlobalHelper.INSTANCE.getCurrentVersion()==3) ?0:1);
    }
}
