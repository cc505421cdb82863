/*
 * Drives the personal and enterprise code screen. It fetches codes, license details, sign-in user
 * data and an authorization from the model and reports results to the view. Codes are kept on the
 * device as one CodeBean under the key "mine_code": getCode merges each new result into that
 * record, refresh re-reads it for showData, and getCodeInfo returns it directly. In every network
 * method a non-success reply arrives in onNext and usually ends in showMessage, while stream
 * errors go to the injected RxErrorHandler. getPermissions calls getWiiAuth only after camera and
 * storage access are granted.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;
import android.util.Pair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sy.commonsdk.entity.AuthUserInfo;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.CodeBean;
import com.sy.commonsdk.entity.module.CodeInfoBean;
import com.sy.commonsdk.util.MapUtils;
import com.sy.commonsdk.util.TimeUtils;
import com.sy.commonsdk.util.Utils;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.R;
import com.sy.module_mine.mvp.contract.CodeContract;
import com.sy.module_mine.mvp.model.entity.CodeLicenseBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class CodePresenter extends BasePresenter<CodeContract.Model, CodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CodePresenter(CodeContract.Model model, CodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After this runs, mErrorHandler and mApplication are null, so any later callback that uses
     * them sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Reads the stored record anew on each call and passes it on even when nothing is stored, in
     * which case showData receives null.
     */
    public void refresh() {
        CodeBean codeDevice = (CodeBean) DataHelper.getDeviceData(Utils.getApp(), "mine_code");
        mRootView.showData(codeDevice);
    }

    public CodeBean getCodeInfo() {
        return (CodeBean) DataHelper.getDeviceData(Utils.getApp(), "mine_code");
    }

    public void getSignUserInfo(String sign) {
        // The first subscribeOn puts the request itself on the io scheduler. The later
        // subscribeOn(main) governs only the subscription passing through doOnSubscribe, so
        // showLoading runs on the main thread. observeOn then moves the result, hideLoading and
        // the subscriber to the main thread as well.
        mModel.getSignUserInfo(sign)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(
                        disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<AuthUserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<AuthUserInfo> baseResponse) {
                        // A success with null data does nothing at all. With data, the user info
                        // is stamped with the current time and saved under "code_enterprise_info".
                        if (baseResponse.isSuccess()) {
                            if (baseResponse.getData() != null) {
                                AuthUserInfo userInfo = baseResponse.getData();
                                userInfo.setTagTime(TimeUtils.getNowMills());
                                DataHelper.saveDeviceData(Utils.getApp(), "code_enterprise_info", userInfo);
                                // refresh re-reads "mine_code", not the record just saved, so the
                                // view is redrawn from the stored code bean.
                                refresh();
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    public void getCode(String authChannel, String userType, String authCredentials) {
        HashMap map = MapUtils.newHashMap(
                Pair.create("authChannel", authChannel),
                Pair.create("userType", userType),
                Pair.create("authCredentials", authCredentials));
        mModel.getCode(map).compose(RxUtil.io_main())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<CodeInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<CodeInfoBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            if (baseResponse.getData() == null) {
                                return;
                            }
                            // Starts from the stored record so a personal update keeps the
                            // enterprise fields and vice versa. A new CodeBean is used only when
                            // nothing is stored yet.
                            CodeBean codeDevice = (CodeBean) DataHelper.getDeviceData(Utils.getApp(), "mine_code");
                            if (codeDevice == null) {
                                codeDevice = new CodeBean();
                            }
                            // userType "1" fills the personal slot with code, time stamp and
                            // license list. Any other value, for example "2", fills the enterprise
                            // slot with code, time stamp and name, and leaves the personal slot as
                            // it was.
                            if ("1".equals(userType)) {
                                codeDevice.setCode(baseResponse.getData().getAuthCode());
                                codeDevice.setTagTime(TimeUtils.getNowMills());
                                codeDevice.setLicenseList(baseResponse.getData().getLicenseList());
                            } else {
                                codeDevice.setEnterpriseCode(baseResponse.getData().getAuthCode());
                                codeDevice.setEnterpriseTagTime(TimeUtils.getNowMills());
                                codeDevice.setName(baseResponse.getData().getName());
                            }
                            // The type always becomes the latest userType, whichever branch ran,
                            // so "2" stores 2. userType must be a decimal string, or parseInt
                            // throws NumberFormatException inside onNext.
                            codeDevice.setType(Integer.parseInt(userType));

                            // The view is refreshed only when the write reports success. A failed
                            // save keeps the old data on screen and shows no message.
                            if (DataHelper.saveDeviceData(Utils.getApp(), "mine_code", codeDevice)) {
                                refresh();
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }


    public void submitLicense(CodeLicenseBean licenseBean) {
        // Uses the same threading layout as getSignUserInfo. The response is a raw HttpResponse,
        // so its data is cast to String for submitSuccess, and a non-string payload would throw
        // ClassCastException there.
        mModel.submitLicense(licenseBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(
                        disposable -> mRootView.showLoading()
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse stringHttpResponse) {
                        if (stringHttpResponse.isSuccess()) {
                            mRootView.submitSuccess((String) stringHttpResponse.getData());
                        } else {
                            mRootView.showMessage(stringHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void getCodeLicense(String userType, String licenseNo) {
        mModel.getCodeLicense(userType, licenseNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(
                        disposable -> {

                        }
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<CodeLicenseBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<CodeLicenseBean> boolHttpResponse) {
                        // Branches on success and then on the response code. Success with data
                        // opens the license dialog, while success with null data shows nothing.
                        // Code "10000" routes to the auth management screen, "10001" shows a fixed
                        // guidance text plus showDialog(null), and any other failure shows only
                        // showDialog(null).
                        if (boolHttpResponse.isSuccess()) {
                            if (boolHttpResponse.getData() != null) {
                                mRootView.showDialog(boolHttpResponse.getData());
                            }
                        } else if ("10000".equals(boolHttpResponse.getCode())) {
                            // userType is parsed again here and passed as the int extra "type", so
                            // a non-numeric value throws before navigation.
                            ARouter.getInstance().build("/mine/AuthManageActivity")
                                    .withInt("type", Integer.parseInt(userType))
                                    .navigation();
                        } else if ("10001".equals(boolHttpResponse.getCode())) {
                            mRootView.showMessage("信息获取成功，请按照窗口人员指引继续办事");
                            mRootView.showDialog(null);
                        } else {
                            mRootView.showDialog(null);
                        }
                    }
                });
    }


    /**
     * Asks for camera and external storage through the permission helper with the given
     * RxPermissions. Only a full grant continues to getWiiAuth. A refusal marked never-ask-again
     * shows the localized permission hint from the Application's resources.
     */
    public void getPermissions(RxPermissions rxPermissions) {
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

    public void getWiiAuth() {
        // authType and mode are fixed values in the body, so callers cannot vary them.
        RequestBody requestBody = RxMapBuild.created()
                .put("authType", "SdkRegular")
                .put("mode", "66").buildRequestBody();
        mModel.getWiiAuth(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(
                        disposable -> mRootView.showLoading()
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<WiiUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<WiiUserInfoBean> response) {
                        if (response.isSuccess()) {
                            // The data is cached under the WiiUserInfoBean class name before the
                            // view receives it, with no null check on either step.
                            DataHelper.saveDeviceData(mApplication, WiiUserInfoBean.class.getName(), response.getData());
                            mRootView.getWiiUserInfo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                });
    }

    public void isAuth(String userType) {
        // Uses the shared applySchedulers transformer instead of the explicit chain above, and
        // forwards the string result unchanged to the view's isAuth.
        mModel.getIsAuth(userType)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<String> httpResponse) {
                        if (httpResponse.isSuccess()) {
                            mRootView.isAuth(httpResponse.getData());
                        } else {
                            mRootView.showMessage(httpResponse.getMsg());
                        }
                    }
                });
    }
}
