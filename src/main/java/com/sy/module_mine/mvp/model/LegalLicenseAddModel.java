/*
 * Lets a fragment add a license through a single call that forwards a prebuilt request body to
 * MineService's bindLicenseSingle and returns the resulting Observable. The Gson and Application
 * fields are injected after construction and cleared in onDestroy.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.contract.LegalLicenseAddContract;
import com.sy.module_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Unlike the activity-scoped models alongside it, this one carries the fragment scope, so it is
 * reused within a fragment-scoped component.
 */
@FragmentScope
public class LegalLicenseAddModel extends BaseModel implements LegalLicenseAddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LegalLicenseAddModel(IRepositoryManager repositoryManager) {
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
        // This is the same service call as LicenseAddModel.bindLicense; the body is passed on
        // untouched and only the untyped response envelope comes back.
        return mRepositoryManager.obtainRetrofitService(MineService.class).bindLicenseSingle(requestBody);
    }
}
