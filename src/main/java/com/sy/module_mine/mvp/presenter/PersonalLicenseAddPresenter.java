/*
 * Three binding actions share one pattern: the model builds the request Observable and
 * LicenseAddPresenter.bind subscribes to it with this view and error handler, so the success and
 * failure handling lives in that static helper rather than here.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_mine.mvp.contract.PersonalLicenseAddContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 个人证照: binding a personal licence, the social security card or the housing fund account.
 */
@FragmentScope
public class PersonalLicenseAddPresenter extends BasePresenter<PersonalLicenseAddContract.Model, PersonalLicenseAddContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public PersonalLicenseAddPresenter(PersonalLicenseAddContract.Model model, PersonalLicenseAddContract.View rootView) {
        super(model, rootView);
    }

    public void bindLicense(String licenseCode) {
        // licenseBody pairs the code with the fixed second argument 0; the fund and social
        // bindings take no argument, so only the licence needs a code from the user.
        LicenseAddPresenter.bind(mModel.bindLicense(LicenseAddPresenter.licenseBody(licenseCode, 0)), mRootView, mErrorHandler);
    }

    public void bindFund() {
        LicenseAddPresenter.bind(mModel.bindFund(), mRootView, mErrorHandler);
    }

    public void bindSocial() {
        LicenseAddPresenter.bind(mModel.bindSocial(), mRootView, mErrorHandler);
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
