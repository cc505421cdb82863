/*
 * One request, one outcome. getData asks the model for the queue info and shows it, or shows the
 * server's message when the reply reports failure.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.contract.ExcludeCallInfoContract;
import com.sy.module_mine.mvp.model.entity.QueueInfoBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Fetches the user's queue ticket for the call-info screen.
 */
@ActivityScope
public class ExcludeCallInfoPresenter extends BasePresenter<ExcludeCallInfoContract.Model, ExcludeCallInfoContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public ExcludeCallInfoPresenter(ExcludeCallInfoContract.Model model, ExcludeCallInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Each call sends a new request. A success reaches showData even if its data is null. A
     * transport error goes only to the error handler and leaves the view as it was.
     */
    public void getData() {
        mModel.getQueueInfo()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<QueueInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<QueueInfoBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Base teardown runs, then the four helper references are dropped.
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
