/*
 * Drives the licence search screen. It fetches the catalogue and filters it with
 * LicenseAddPresenter.split, and it binds through LicenseAddPresenter.bind, so the results and the
 * success handling match the adding screen. Licences, the fund and the social link all share the
 * same path: show a message, post the event and close on success.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.contract.LicenseSearchContract;
import com.sy.module_mine.mvp.model.entity.AllLicenseBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 搜索证照: the licences to search in, and binding the one picked.
 */
@ActivityScope
public class LicenseSearchPresenter extends BasePresenter<LicenseSearchContract.Model, LicenseSearchContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public LicenseSearchPresenter(LicenseSearchContract.Model model, LicenseSearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * bound holds the codes already bound, joined by commas. Those codes are left out of all three
     * lists passed to the view.
     */
    public void getAllLicense(String bound) {
        mModel.getAllLicense()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<AllLicenseBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<List<AllLicenseBean>> response) {
                        // A failure or missing data shows the server message instead of the lists.
                        if (response.isSuccess() && response.getData() != null) {
                            List<List<AllLicenseBean>> lists = LicenseAddPresenter.split(response.getData(), bound);
                            mRootView.showDataAllLicense(lists.get(0), lists.get(1), lists.get(2));
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Binds the licence on the tab it was searched from: 0 personal, 1 legal person.
     */
    public void bindLicense(String licenseCode, int position) {
        // position goes in unchanged as enterpriseOrPersonal, so the tab order must stay 0 for
        // personal and 1 for legal person.
        LicenseAddPresenter.bind(mModel.bindLicense(LicenseAddPresenter.licenseBody(licenseCode, position)), mRootView, mErrorHandler);
    }

    /**
     * No body is built here. The model makes the request, and bind handles the answer as it does
     * for a licence.
     */
    public void bindFund() {
        LicenseAddPresenter.bind(mModel.bindFund(), mRootView, mErrorHandler);
    }

    /**
     * Handled the same way as bindFund, but with the model's social request.
     */
    public void bindSocial() {
        LicenseAddPresenter.bind(mModel.bindSocial(), mRootView, mErrorHandler);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected helpers are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
