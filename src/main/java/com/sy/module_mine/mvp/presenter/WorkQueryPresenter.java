/*
 * Activity-scoped presenter built by Dagger from the work query contract's model and view; its
 * only behaviour beyond construction is onDestroy, which runs the base teardown and then releases
 * the four injected helpers.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_mine.mvp.contract.WorkQueryContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The work query page hosts its tabs: this presenter makes no requests and only holds the injected helpers.
 */
@ActivityScope
public class WorkQueryPresenter extends BasePresenter<WorkQueryContract.Model, WorkQueryContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public WorkQueryPresenter(WorkQueryContract.Model model, WorkQueryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are never read in this class, so clearing them only drops references the
        // destroyed presenter would otherwise keep.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
