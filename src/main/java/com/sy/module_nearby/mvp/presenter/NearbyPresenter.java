/*
 * Holds the injected error handler, application, image loader and app manager for the nearby map
 * screen. Its only method, onDestroy, runs the base cleanup and then clears all four references,
 * so the presenter keeps none of them after the screen is gone.
 */
package com.sy.module_nearby.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_nearby.mvp.contract.NearbyContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the nearby map screen. The lists are loaded by each tab's own presenter.
 */
@ActivityScope
public class NearbyPresenter extends BasePresenter<NearbyContract.Model, NearbyContract.View> {
    /**
     * Field-injected by Dagger after the constructor runs, and nulled again in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public NearbyPresenter(NearbyContract.Model model, NearbyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
