/*
 * Loads and caches the user's info, and runs the identity upgrade as a chain that passes back and
 * forth between presenter and view. wiiAuth asks for camera and storage, fetches the cert tokens
 * and has the view launch the liveness SDK. The view then calls getCtidAuthParams with the cert
 * token; this checks the token, fetches a JWT and has the view request CTID auth. The view then
 * calls getCtidAccessToken with the returned code, which leads to upgradeLevel on the view. Each
 * step stops with the server message when an answer is not successful.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import cn.weijing.sdk.wiiauth.entities.LvdtRequestContent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.RequestWiiAuthBody;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.event.CtidTokenBean;
import com.sy.commonsdk.event.CtidUserInfoBean;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.R;
import com.sy.module_mine.mvp.contract.MineInfoContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Personal info: loads the user, and runs the level upgrade chain (Wii liveness, then the
 * network-ID code exchanged for the CTID user whose gid upgrades the level).
 */
@ActivityScope
public class MineInfoPresenter extends BasePresenter<MineInfoContract.Model, MineInfoContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public MineInfoPresenter(MineInfoContract.Model model, MineInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户个人信息
     */
    public void getUserInfo() {
        mModel.getUserInfo()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<UserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<UserInfoBean> response) {
                        // A failure or missing data shows the server message and stores nothing.
                        if (response.isSuccess() && response.getData() != null) {
                            // The info is stored on the device under the UserInfoBean class name
                            // before the view draws it.
                            DataHelper.saveDeviceData(mApplication, UserInfoBean.class.getName(), response.getData());
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Camera and storage are asked first; only "never ask again" shows the hint.
     */
    public void wiiAuth(RxPermissions rxPermissions) {
        // Only a full grant starts the token request. A plain refusal does nothing, so a later tap
        // asks again.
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
        // The body asks for auth type SdkRegular with mode 66, and both values are sent as given.
        RequestWiiAuthBody requestWiiAuthBody = new RequestWiiAuthBody();
        requestWiiAuthBody.setAuthType("SdkRegular");
        requestWiiAuthBody.setMode(66);
        // The answer is a WiiUserInfoBean carrying the cert token pair.
        mModel.getWiiAuth(requestWiiAuthBody)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<WiiUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<WiiUserInfoBean> response) {
                        if (response.isSuccess()) {
                            // Only the cert token and its signature are copied into the SDK
                            // request that the view launches.
                            LvdtRequestContent request = new LvdtRequestContent();
                            request.setCertToken(response.getData().getCertToken());
                            request.setCertTokenSignature(response.getData().getCertTokenSignature());
                            mRootView.launchAuth(request);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The liveness token is checked, then a JWT is fetched; the view then asks CTID with the
     * user's name and id card.
     */
    public void getCtidAuthParams(String certToken) {
        // The liveness check must succeed before the JWT is fetched. A failure at either step ends
        // the chain with the server message.
        mModel.getWiiLiving(certToken)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<String> response) {
                        // The payload of this answer is not read; success alone moves the chain
                        // on.
                        if (response.isSuccess()) {
                            getJWTToken();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    private void getJWTToken() {
        // This is the last server step before the view runs CTID auth.
        mModel.getJWTToken()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<String> response) {
                        if (response.isSuccess()) {
                            // The name and ID card come from the stored user info, not from the
                            // JWT answer.
                            UserInfoBean userInfo = UserHelper.getUserInfo();
                            mRootView.reqCtidAuth(userInfo.getRealName(), userInfo.getIdCard());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The CTID code gives an access token, the token gives the CTID user, and its gid upgrades the
     * account level.
     */
    public void getCtidAccessToken(String code, String idCard, String name) {
        // The code is sent as the only field of the body.
        mModel.getCtidAccessToken(RxMapBuild.created().put("code", code).buildRequestBody())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<CtidTokenBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<CtidTokenBean> response) {
                        if (response.isSuccess()) {
                            // idCard and name pass through both steps unchanged and reach
                            // upgradeLevel as given.
                            getCtidUserInfo(response.getData().getAccessToken(), idCard, name);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    private void getCtidUserInfo(String accessToken, String idCard, String name) {
        mModel.getCtidUserInfo(RxMapBuild.created().put("accessToken", accessToken).buildRequestBody())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<CtidUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<CtidUserInfoBean> response) {
                        if (response.isSuccess()) {
                            // upgradeLevel receives the gid of the CTID user, together with the
                            // caller's ID card and name.
                            mRootView.upgradeLevel(response.getData().getGid(), idCard, name);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected helpers are released once the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
