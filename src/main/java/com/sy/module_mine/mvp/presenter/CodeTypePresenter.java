/*
 * Backs the code-type screen. getEnterpriseInfo reads a code stored on the device, and
 * getPermissions starts the renewal path. Once camera and external storage are granted, getWiiAuth
 * asks the server for a cert token and signature. It joins them with the logged-in user's real
 * name and ID number in an AuthRequestContent and hands that to the view's launchWii, which starts
 * the face check. What happens after launchWii is up to the view.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.CodeBean;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.util.Utils;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.R;
import com.sy.module_mine.mvp.contract.CodeTypeContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 企业码(个人码) entry: the stored code and, when the face check has expired, a new one.
 */
@ActivityScope
public class CodeTypePresenter extends BasePresenter<CodeTypeContract.Model, CodeTypeContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public CodeTypePresenter(CodeTypeContract.Model model, CodeTypeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The code bean stored under "mine_code", or null.
     */
    public CodeBean getEnterpriseInfo() {
        // DataHelper reads device storage through the application context. A missing entry comes
        // back as null, which the cast passes through.
        return (CodeBean) DataHelper.getDeviceData(Utils.getApp(), "mine_code");
    }

    /**
     * Camera and storage first, then the face check; only "never ask again" shows the hint.
     */
    public void getPermissions(RxPermissions rxPermissions) {
        // PermissionUtil asks for both permissions through the given RxPermissions, with errors
        // during the request routed to mErrorHandler. Only the success callback continues to
        // getWiiAuth.
        PermissionUtil.launchCameraAndExternalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                getWiiAuth();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage(mApplication.getString(R.string.public_competence_hint));
            }
        }, rxPermissions, mErrorHandler);
    }

    private void getWiiAuth() {
        // authType and mode are fixed values. The mode sent here as the string "66" is the same
        // number set as an int on the request content below.
        mModel.getWiiAuth(RxMapBuild.created().put("authType", "SdkRegular").put("mode", "66").buildRequestBody())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<WiiUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<WiiUserInfoBean> response) {
                        // The user is read when the reply arrives, not when the request starts.
                        // Without a logged-in user the reply is treated as failed and only its
                        // message is shown.
                        UserInfoBean user = UserHelper.getUserInfo();
                        if (response.isSuccess() && response.getData() != null && user != null) {
                            AuthRequestContent content = new AuthRequestContent();
                            content.setCertToken(response.getData().getCertToken());
                            content.setCertTokenSignature(response.getData().getCertTokenSignature());
                            content.setMode(66);
                            content.setFullName(user.getRealName());
                            content.setIdNum(user.getIdCard());
                            mRootView.launchWii(content);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Releases the injected helpers once the base teardown has run.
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
