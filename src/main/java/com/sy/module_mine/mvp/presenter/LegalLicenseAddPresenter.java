/*
 * Binds a legal-person licence by its catalogue code. The request body and the whole
 * send-and-close handling come from the static helpers of LicenseAddPresenter, so this presenter
 * only chooses the legal-person flag. Its injected helpers are released in onDestroy.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_mine.mvp.contract.LegalLicenseAddContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 企业证照: binding a legal-person licence.
 */
@FragmentScope
public class LegalLicenseAddPresenter extends BasePresenter<LegalLicenseAddContract.Model, LegalLicenseAddContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public LegalLicenseAddPresenter(LegalLicenseAddContract.Model model, LegalLicenseAddContract.View rootView) {
        super(model, rootView);
    }

    public void bindLicense(String licenseCode) {
        // The 1 marks the body as legal-person. On success the shared helper shows the message,
        // posts the event and closes this view.
        LicenseAddPresenter.bind(mModel.bindLicense(LicenseAddPresenter.licenseBody(licenseCode, 1)), mRootView, mErrorHandler);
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
