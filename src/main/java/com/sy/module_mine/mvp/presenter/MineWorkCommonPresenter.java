/*
 * Fragment-scoped presenter whose one action, getNewsList, tells the view to show its data at
 * once, with no request and no payload; the injected helpers sit unused until onDestroy clears
 * them.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_mine.mvp.contract.MineWorkCommonContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The work list tab; its model has nothing to fetch, so the list is the view's own.
 */
@FragmentScope
public class MineWorkCommonPresenter extends BasePresenter<MineWorkCommonContract.Model, MineWorkCommonContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public MineWorkCommonPresenter(MineWorkCommonContract.Model model, MineWorkCommonContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Synchronous: showData runs on the caller's thread before this returns, so calling it again
     * simply redraws whatever the view already holds.
     */
    public void getNewsList() {
        mRootView.showData();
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
