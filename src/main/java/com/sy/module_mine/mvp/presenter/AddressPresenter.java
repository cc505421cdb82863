/*
 * Fetches the user's whole address list in one request and hands it to the view's showData. There
 * is no paging or caching, so each call reads the list again from the model.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.model.entity.MineAddressBean;
import com.sy.module_mine.mvp.contract.AddressContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the user's mailing addresses; a failed load shows an empty list.
 */
@ActivityScope
public class AddressPresenter extends BasePresenter<AddressContract.Model, AddressContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public AddressPresenter(AddressContract.Model model, AddressContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Three outcomes are possible. A success passes the data through untouched, even when it is
     * null or empty. A failed reply shows its message and then calls showData(null). A transport
     * error goes only to the error handler, and showData is not called.
     */
    public void getAddressList() {
        mModel.getAddressList()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<MineAddressBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<List<MineAddressBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.showData(null);
                        }
                    }
                });
    }

    /**
     * Base teardown runs before the injected helpers are set to null.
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
