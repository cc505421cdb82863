/*
 * Loads the authorisation info for one user type and passes only its electronic licence list to
 * the view. The rest of the AuthContentBean is not used here.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.contract.AuthContentContract;
import com.sy.module_mine.mvp.model.entity.AuthContentBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 授权内容: the licences an authorisation covers.
 */
@ActivityScope
public class AuthContentPresenter extends BasePresenter<AuthContentContract.Model, AuthContentContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public AuthContentPresenter(AuthContentContract.Model model, AuthContentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * userType goes to the model unchanged. AuthManagePresenter.getAuthInfo takes the same
     * argument but gives its view the whole bean as well.
     */
    public void getAuthInfo(String userType) {
        mModel.getAuthInfo(userType)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<AuthContentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<AuthContentBean> response) {
                        // Data is checked for null before getElecLicense is read, so a success
                        // without data is handled like a failure and shows the server's message.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showData(response.getData().getElecLicense());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The injected helpers are released after the base teardown.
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
