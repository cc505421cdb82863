/*
 * Asks the server for the QR content of a driving licence or of a vehicle and hands it to the
 * view. Both public methods only choose the model request. showCode subscribes to that request,
 * passes getQrCode() to the view when the answer succeeds with data, and shows the server message
 * otherwise. Errors from either request go to the injected handler.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.contract.LicenseShowContract;
import com.sy.module_mine.mvp.model.entity.LicenseQRCodeBean;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Driving and vehicle licences are shown with the QR content the server makes for them.
 */
@ActivityScope
public class LicenseShowPresenter extends BasePresenter<LicenseShowContract.Model, LicenseShowContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public LicenseShowPresenter(LicenseShowContract.Model model, LicenseShowContract.View rootView) {
        super(model, rootView);
    }

    /**
     * This takes no arguments, so the model request alone decides the answer.
     */
    public void getDriverCode() {
        showCode(mModel.getDriverCode());
    }

    /**
     * hphm and hpzl are passed to the model unchanged.
     */
    public void getVehicleCode(String hphm, String hpzl) {
        showCode(mModel.getVehicleCode(hphm, hpzl));
    }

    private void showCode(Observable<HttpResponse<LicenseQRCodeBean>> request) {
        request.compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<LicenseQRCodeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<LicenseQRCodeBean> response) {
                        // A success without data counts as a failure, so showQRCode is not reached
                        // with a missing bean.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showQRCode(response.getData().getQrCode());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected helpers are released after the base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
