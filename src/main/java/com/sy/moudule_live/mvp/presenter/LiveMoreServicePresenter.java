/*
 * A presenter for one activity's scope. It keeps the model and view it is constructed with, plus
 * four fields that are set by injection after construction. It makes no requests of its own and
 * drops the four injected references when destroyed.
 */
package com.sy.moudule_live.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.moudule_live.mvp.contract.LiveMoreServiceContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LiveMoreServicePresenter extends BasePresenter<LiveMoreServiceContract.Model, LiveMoreServiceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LiveMoreServicePresenter(LiveMoreServiceContract.Model model, LiveMoreServiceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first. The injected fields are then nulled, so the destroyed
     * presenter no longer holds the Application or the other services.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
