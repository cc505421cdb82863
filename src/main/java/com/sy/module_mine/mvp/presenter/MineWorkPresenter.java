/*
 * Activity-scoped presenter that sends the caller's RequestWorkListBody to the model as it is and
 * hands the result to the view; it keeps no page state of its own, so each call is one request
 * built from the body the caller passes.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.contract.MineWorkContract;
import com.sy.commonsdk.entity.MineWorkListBean;
import com.sy.module_mine.mvp.model.entity.RequestWorkListBody;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * My applications: one page of the list per request; a failed page reaches the view as null.
 */
@ActivityScope
public class MineWorkPresenter extends BasePresenter<MineWorkContract.Model, MineWorkContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public MineWorkPresenter(MineWorkContract.Model model, MineWorkContract.View rootView) {
        super(model, rootView);
    }

    public void getMineWorkList(RequestWorkListBody body) {
        mModel.getMineWorkList(body)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<MineWorkListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<MineWorkListBean> response) {
                        // On success getData is passed on unchanged, even when null. On failure
                        // the view first gets the server's msg and then showData(null), so the
                        // list callback runs once per answered request whatever the outcome;
                        // thrown errors skip both branches and go to mErrorHandler.
                        if (response.isSuccess()) {
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.showData(null);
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
