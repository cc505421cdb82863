/*
 * Fragment-scoped presenter, so each fragment component gets its own instance; Dagger injects the
 * model, view and four helpers, and onDestroy is the only behaviour, releasing those helpers after
 * the base teardown.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_mine.mvp.contract.ReserveInquireContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The reservation inquiry tab: this presenter makes no requests and only holds the injected helpers.
 */
@FragmentScope
public class ReserveInquirePresenter extends BasePresenter<ReserveInquireContract.Model, ReserveInquireContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public ReserveInquirePresenter(ReserveInquireContract.Model model, ReserveInquireContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // None of the four fields is read in this class, so setting them to null cannot change
        // what the fragment shows.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
