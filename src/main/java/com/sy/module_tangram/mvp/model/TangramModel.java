/*
 * Forwards the Tangram screen's data requests to Retrofit. Each contract method obtains the
 * TangramService proxy from the repository manager and returns that service's Observable
 * unchanged, so subscribing, threading and error handling stay with the caller. Only addCollect
 * builds its own request body. The other methods pass ids, or bodies the caller has already built,
 * straight through.
 */
package com.sy.module_tangram.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LibraryUserInfoBean;
import com.sy.commonsdk.entity.module.ConfigurationContentBean;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.module_tangram.mvp.contract.TangramContract;
import com.sy.module_tangram.mvp.model.api.service.TangramService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * One instance lives per activity scope, so the Gson and Application fields below are shared by
 * every call made from that activity.
 */
@ActivityScope
public class TangramModel extends BaseModel implements TangramContract.Model {
    /**
     * Set through field injection after the constructor has run, so it is still null while the
     * constructor executes.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TangramModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references when the presenter tears the model down, so the model no
     * longer holds the Application after its screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<ConfigurationContentBean>> getConfigurationPage(String id) {
        // The id fills the {id} segment, so getConfigurationPage("42") requests
        // /webplatform/app/getPageLayout/42. The legacy method below sends the same id to the
        // older layout path.
        return mRepositoryManager.obtainRetrofitService(TangramService.class).getContentConfiguration(id);
    }

    @Override
    public Observable<HttpResponse<ConfigurationContentBean>> getOldConfigurationPage(String id) {
        return mRepositoryManager.obtainRetrofitService(TangramService.class).getOldContentConfiguration(id);
    }

    @Override
    public Observable<HttpResponse<String>> isCollect(String pageId) {
        return mRepositoryManager.obtainRetrofitService(TangramService.class).isCollect(pageId);
    }

    @Override
    public Observable<HttpResponse<String>> addCollect(String pageId) {
        // Wraps pageId in a one-key request body, so callers pass a plain id here, while
        // deleteCollect expects a body the caller has built.
        return mRepositoryManager.obtainRetrofitService(TangramService.class).addCollect(RxMapBuild.created().
                put("pageId", pageId).buildRequestBody());
    }

    @Override
    public Observable<HttpResponse> deleteCollect(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(TangramService.class).deleteCollect(body);
    }

    @Override
    public Observable<HttpResponse> libraryIsAuth(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(TangramService.class).libraryIsAuth(body);
    }

    @Override
    public Observable<HttpResponse<LibraryUserInfoBean>> libraryAuth(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(TangramService.class).libraryAuth(body);
    }

    @Override
    public Observable<HttpResponse<LibraryUserInfoBean>> libraryLogin(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(TangramService.class).libraryLogin(body);
    }
}
