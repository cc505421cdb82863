/*
 * Sends one request per call. Each upload has its own callback, so with several pictures the
 * uploadRespones calls arrive in the order their replies do. A failed upload only shows its
 * message and does not tell the view which picture failed.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.contract.FeedbackContract;
import com.sy.module_mine.mvp.model.entity.SubmitFeedbackBody;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MultipartBody;

/**
 * Feedback: each picture is uploaded on its own and its URL handed to the view, which submits the
 * form once every picture has a URL.
 */
@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView) {
        super(model, rootView);
    }

    public void uploadPicture(MultipartBody.Part file) {
        mModel.uploadPicture(file)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isSuccess()) {
                            // getData comes from a raw HttpResponse as an Object, and its String
                            // form is used as the picture's URL.
                            mRootView.uploadRespones(String.valueOf(response.getData()));
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The body goes out exactly as the view built it. Success calls submitFeedbackRespones without
     * any data.
     */
    public void submitFeedback(SubmitFeedbackBody body) {
        mModel.submitFeedback(body)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isSuccess()) {
                            mRootView.submitFeedbackRespones();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The injected references are set to null after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
