/*
 * Data layer for authentication management. Each request method gets the MineService Retrofit
 * interface from the repository manager that BaseModel holds, then returns that service's
 * Observable for the caller to subscribe to. Gson and Application arrive through field injection
 * after construction and are cleared again in onDestroy.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.contract.AuthManageContract;
import com.sy.module_mine.mvp.model.api.service.MineService;
import com.sy.module_mine.mvp.model.entity.AuthContentBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AuthManageModel extends BaseModel implements AuthManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AuthManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after the base cleanup, so any later read of mGson or mApplication on
        // this model sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<AuthContentBean>> getAuthInfo(String userType) {
        // userType goes to the service unchanged; this method makes no check for null or empty.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getAuthInfo(userType);
    }

    @Override
    public Observable<HttpResponse> addAuth(RequestBody requestBody) {
        // The request body goes out exactly as the caller built it; this model adds no fields or
        // content type.
        return mRepositoryManager.obtainRetrofitService(MineService.class).addAuth(requestBody);
    }
}
