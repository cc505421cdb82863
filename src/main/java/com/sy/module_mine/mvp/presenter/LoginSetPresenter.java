/*
 * Holds the injected helpers for the account security screen and releases them in onDestroy. It
 * makes no requests of its own: the model and the view are only handed to the base class.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_mine.mvp.contract.LoginSetContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Account security keeps its switches on the device: this presenter only holds the injected helpers.
 */
@ActivityScope
public class LoginSetPresenter extends BasePresenter<LoginSetContract.Model, LoginSetContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public LoginSetPresenter(LoginSetContract.Model model, LoginSetContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the helper fields are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
