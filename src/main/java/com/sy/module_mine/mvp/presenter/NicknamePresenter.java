/*
 * Wraps the typed name in an UpdateInfoBody, sends it through the model's updateInfo and reports
 * back to the view: httpRespones on success, the server's message otherwise; errors thrown along
 * the way go to the injected RxErrorHandler.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.model.entity.UpdateInfoBody;
import com.sy.module_mine.mvp.contract.NicknameContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Saves the nickname the user typed.
 */
@ActivityScope
public class NicknamePresenter extends BasePresenter<NicknameContract.Model, NicknameContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public NicknamePresenter(NicknameContract.Model model, NicknameContract.View rootView) {
        super(model, rootView);
    }

    public void updateInfo(String name) {
        // A fresh body is built per call, so two quick saves never share one request object.
        UpdateInfoBody body = new UpdateInfoBody();
        body.setName(name);
        mModel.updateInfo(body)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        // httpRespones takes no argument, so the view must keep the name it
                        // submitted if it wants to show or store it. The name is not checked here;
                        // any rule on an empty or null name is left to the view or the server.
                        if (response.isSuccess()) {
                            mRootView.httpRespones();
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
