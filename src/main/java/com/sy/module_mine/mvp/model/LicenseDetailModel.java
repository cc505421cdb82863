/*
 * Backs the license detail screen with two remote calls, updating a bound license and unbinding
 * one by its code. Each call fetches MineService from the repository manager and returns its
 * Observable unchanged. The unbind request also carries a number derived from GlobalHelper's user
 * version, read at call time. The Gson and Application fields are injected after construction and
 * cleared in onDestroy.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.module_mine.mvp.contract.LicenseDetailContract;
import com.sy.module_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class LicenseDetailModel extends BaseModel implements LicenseDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LicenseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The nullable annotations allow a null body and a null Observable; the body is passed on
     * without a check.
     */
    @org.jetbrains.annotations.Nullable
    @Override
    public Observable<HttpResponse<LicenseBean>> bindLicense(@org.jetbrains.annotations.Nullable RequestBody body) {
        // Despite the method name, this calls updateLicense rather than the bindLicenseSingle
        // endpoint used when adding, and the reply is typed with a LicenseBean payload.
        return mRepositoryManager.obtainRetrofitService(MineService.class).updateLicense(body);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public Observable<HttpResponse> unbindLicense(@org.jetbrains.annotations.Nullable String licenseCode) {
        // The second argument is the user's version minus one: a version of 2 sends 1 and a
        // version of 1 sends 0, while a version of 0 would send -1. The license code is passed as
        // is, even if it is null.
        return mRepositoryManager.obtainRetrofitService(MineService.class).unbindLicense(licenseCode, GlobalHelper.INSTANCE.getCurrentVersionFromUser()-1);
    }
}
