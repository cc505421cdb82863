/*
 * Sends license-binding requests. Each method fetches MineService from the repository manager and
 * returns that service's Observable. bindLicense forwards a prebuilt OkHttp RequestBody to the
 * service's bindLicenseSingle. bindFund and bindSocial take no arguments. Gson and Application are
 * field-injected after construction and nulled in onDestroy.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.contract.PersonalLicenseAddContract;
import com.sy.module_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Bound to FragmentScope rather than ActivityScope, so it can only be supplied by a component
 * carrying that scope.
 */
@FragmentScope
public class PersonalLicenseAddModel extends BaseModel implements PersonalLicenseAddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalLicenseAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse> bindLicense(RequestBody body) {
        // The caller assembles the RequestBody, so its content type and encoding are fixed before
        // this method is reached.
        return mRepositoryManager.obtainRetrofitService(MineService.class).bindLicenseSingle(body);
    }

    @Override
    public Observable<HttpResponse> bindFund() {
        // Sends no data of its own; the service call carries no parameters.
        return mRepositoryManager.obtainRetrofitService(MineService.class).bindFund();
    }

    @Override
    public Observable<HttpResponse> bindSocial() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).bindSocial();
    }

}
