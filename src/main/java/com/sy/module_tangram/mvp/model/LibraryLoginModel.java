/*
 * Model for the library login screen. Its one data call obtains the Retrofit service from the
 * repository manager and returns the login Observable untouched. Gson and Application are
 * field-injected after construction and nulled in onDestroy.
 */
package com.sy.module_tangram.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LibraryUserInfoBean;
import com.sy.module_tangram.mvp.contract.LibraryLoginContract;
import com.sy.module_tangram.mvp.model.api.service.TangramService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class LibraryLoginModel extends BaseModel implements LibraryLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LibraryLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Runs the parent teardown before dropping the injected references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<LibraryUserInfoBean>> libraryLogin(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(TangramService.class).libraryLogin(body);
    }
}
