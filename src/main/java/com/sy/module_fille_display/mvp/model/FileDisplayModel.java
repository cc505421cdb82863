/*
 * Supplies the license bind and unbind network calls for the file display screen by obtaining the
 * CommonService Retrofit interface from the repository manager and returning its Observables
 * unsubscribed, so the caller decides threading and lifecycle. The injected Gson and Application
 * fields are set after construction and cleared in onDestroy, after which they must not be used.
 */
package com.sy.module_fille_display.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.module_fille_display.mvp.contract.FileDisplayContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class FileDisplayModel extends BaseModel implements FileDisplayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FileDisplayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<LicenseBean>> bindLicense(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateLicense(requestBody);
    }

    @Override
    public Observable<HttpResponse> unbindLicense(String licenseOnlyCode) {
        // The version argument is one less than the value GlobalHelper reports for the user; for
        // example a reported 5 sends 4.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .unbindLicense(licenseOnlyCode, GlobalHelper.INSTANCE.getCurrentVersionFromUser() - 1);
    }
}
