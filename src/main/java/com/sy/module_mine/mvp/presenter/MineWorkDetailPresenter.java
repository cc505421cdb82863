/*
 * Three independent requests to the model, each run through RxUtil.applySchedulers with the view
 * and subscribed with an ErrorHandleSubscriber, so thrown errors go to the injected
 * RxErrorHandler. getMineWorkDetail feeds a bean to the view, refresh only signals completion, and
 * download passes the raw body on; no state is kept between calls.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.contract.MineWorkDetailContract;
import com.sy.module_mine.mvp.model.entity.WorkDetailBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

/**
 * One application: its detail, the refresh of its state at the handling service's URL, and the
 * files it links to.
 */
@ActivityScope
public class MineWorkDetailPresenter extends BasePresenter<MineWorkDetailContract.Model, MineWorkDetailContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public MineWorkDetailPresenter(MineWorkDetailContract.Model model, MineWorkDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Shows the detail only when the server reports success and also sends a body; a success with
     * null data falls to the message branch, so the view gets the server's msg instead of a null
     * bean.
     */
    public void getMineWorkDetail(String rowKey) {
        mModel.getWorkDetail(rowKey)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<WorkDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<WorkDetailBean> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Asks the handling service to update the state, then the view loads the detail again.
     */
    public void refresh(String url) {
        mModel.refresh(url)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        // The body's content is ignored; reaching onNext is the only signal that
                        // the update call finished.
                        mRootView.refresh();
                    }
                });
    }

    /**
     * type is not sent to the server; it is carried through unchanged so the view's showFile can
     * tell requests apart, e.g. download(url, 1) ends in showFile(body, 1).
     */
    public void download(String url, int type) {
        mModel.downloadConsignNote(url)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        mRootView.showFile(body, type);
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
