/*
 * Three steps for the identity unbinding screen: getSms sends a code to the phone, checkSmsCode
 * verifies the code the user entered, and unBindAuth submits the change with a code. The code does
 * not enforce this order and keeps no state between steps; phone and code travel through the view,
 * and unBindAuth reads the rest from the signed-in user. Failures show the server's msg, while
 * thrown errors go to the injected RxErrorHandler.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.mvp.contract.VerifyIdentityContract;
import com.sy.module_mine.mvp.model.entity.RequestSmsBody;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 解绑实名身份信息 by the SMS code sent to the user's phone.
 */
@ActivityScope
public class VerifyIdentityPresenter extends BasePresenter<VerifyIdentityContract.Model, VerifyIdentityContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public VerifyIdentityPresenter(VerifyIdentityContract.Model model, VerifyIdentityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends an SMS code to the phone; the count-down starts once it is sent.
     */
    public void getSms(String phone) {
        // A fresh body per call, carrying only the phone; the number itself is not validated here.
        RequestSmsBody body = new RequestSmsBody();
        body.setPhone(phone);
        mModel.getSms(body)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isSuccess()) {
                            mRootView.startTimer();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Checks the code first; only a right one asks the user to confirm the unbinding.
     */
    public void checkSmsCode(String phone, String code) {
        // phone and code go to the model as two separate arguments, not a body; a failed check
        // leaves the view on its current step with the server's msg shown.
        mModel.checkSmsCode(phone, code)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showDialog();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Unbinds the user's real-name identity (business type 2 of the user change); the user info
     * changes, so the screens back to the main one close.
     */
    public void unBindAuth(String msgAuthCode) {
        // Returns silently when nobody is signed in, so the view gets no callback at all in that
        // case.
        UserInfoBean user = UserHelper.getUserInfo();
        if (user == null) {
            return;
        }
        // The idCard, old phone and userId come from the locally cached user; businessType is sent
        // as the string "2", and msgAuthCode is whatever the caller passes, e.g. "123456" as
        // typed.
        mModel.updateUserInfo(RxMapBuild.created()
                        .put("businessType", "2")
                        .put("idCard", user.getIdCard())
                        .put("oldPhone", user.getPhone())
                        .put("userId", user.getId())
                        .put("msgAuthCode", msgAuthCode)
                        .buildRequestBody())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        // After success the value 2 is posted under the same tag the logout uses,
                        // then every activity except the named MainActivity is finished through
                        // AppManager, which also closes this screen, so killMyself is not called.
                        if (response.isSuccess()) {
                            mRootView.showMessage("解绑成功");
                            EventBus.getDefault().post(2, "loginlogin_success");
                            mAppManager.killAll("com.mivaza.module_app.mvp.ui.activity.MainActivity");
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
