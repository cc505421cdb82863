/*
 * Serves the reset-password screen with two independent requests, each run through
 * RxUtil.applySchedulers with the view and an ErrorHandleSubscriber. getSms builds its own body
 * from the phone, while resetPassword sends the body the view assembled; neither checks whether
 * the other ran first, so the screen decides the order of sending the code and submitting.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.model.entity.RequestResetPasswordBody;
import com.sy.module_mine.mvp.model.entity.RequestSmsBody;
import com.sy.module_mine.mvp.contract.ResetPasswordContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * SMS code and new password; each success hands the request body back so the view knows which one succeeded.
 */
@ActivityScope
public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.Model, ResetPasswordContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public ResetPasswordPresenter(ResetPasswordContract.Model model, ResetPasswordContract.View rootView) {
        super(model, rootView);
    }

    public void getSms(String phone) {
        // The body is effectively final and captured by the subscriber below, so the object the
        // request used is the same one handed to httpResponse.
        RequestSmsBody body = new RequestSmsBody();
        body.setPhone(phone);
        mModel.getSms(body)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        // On failure httpResponse is skipped and only the server's msg is shown.
                        if (response.isSuccess()) {
                            mRootView.httpResponse(body);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The body is sent as given, with no check on its fields here; on success the same instance
     * comes back through httpResponse, where its class differs from the RequestSmsBody that getSms
     * returns.
     */
    public void resetPassword(RequestResetPasswordBody body) {
        mModel.resetPasswrod(body)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isSuccess()) {
                            mRootView.httpResponse(body);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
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
