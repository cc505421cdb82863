/*
 * Supplies the network requests behind the code selector contract. Each method fetches the
 * MineService Retrofit interface from the repository manager kept by BaseModel and returns its
 * Observable without subscribing, so threading and error handling belong to the caller. Gson and
 * Application are field-injected after the constructor runs and released in onDestroy.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.CodeInfoBean;
import com.sy.module_mine.mvp.contract.CodeSelectorContract;
import com.sy.module_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CodeSelectorModel extends BaseModel implements CodeSelectorContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CodeSelectorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the injected fields are nulled so this activity-scoped model
     * keeps no reference to them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The body is forwarded exactly as the caller built it, with nothing added or checked here.
     */
    @Override
    public Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getWiiAuth(body);
    }

    @Override
    public Observable<HttpResponse<CodeInfoBean>> getCode(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCode(params);
    }
}
