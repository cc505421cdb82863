/*
 * Backs a credential screen: it loads a count summary and a list of LicenseBean entries, runs two
 * chains of identity-verification requests, binds a credential token, and fetches auth user info
 * after a camera and storage permission check. Each operation calls one LicenseContract.Model
 * method, switches threads, and reports the result to the LicenseContract.View; a response that is
 * not a success usually becomes a view message, and stream errors go to mErrorHandler through
 * ErrorHandleSubscriber. getCtidAuthParams leads through getWiiLiving and getJWTToken to
 * view.reqCtidAuth, while getCtidAccessToken leads through getCtidUserInfo to
 * view.verifyByNetworkCode.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.LicenseCountBean;
import com.sy.commonsdk.event.CtidTokenBean;
import com.sy.commonsdk.event.CtidUserInfoBean;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.module_mine.R;
import com.sy.module_mine.mvp.contract.LicenseContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class LicensePresenter extends BasePresenter<LicenseContract.Model, LicenseContract.View> {
    /**
     * These four fields are filled by field injection only after the constructor returns, so they
     * are still null inside the constructor, and onDestroy sets them back to null.
     */
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    /**
     * Only the model and view come through the constructor; the base class keeps them as mModel
     * and mRootView.
     */
    @Inject
    public LicensePresenter(LicenseContract.Model model, LicenseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, and only then are the injected references dropped; any call
        // that uses them after this point sees null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取证件数量统计
     */
    public void getLicenseCount() {
        // A non-success response is ignored here without any message, and this chain is not passed
        // to addDispose.
        mModel.getLicenseCount()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<LicenseCountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<LicenseCountBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showLicenseCount(response.getData());
                        }
                    }
                });
    }


    /**
     * Starts the first verification chain: a living-check request, then a JWT request, then
     * view.reqCtidAuth with both results.
     */
    public void getCtidAuthParams(String url) {
        getWiiLiving(url);
    }

    private void getWiiLiving(String url) {
        // The subscribeOn placed downstream of doOnSubscribe runs first, so showLoading happens on
        // the main thread, while the upstream subscribeOn(Schedulers.io()) moves the network call
        // itself onto io.
        mModel.getWiiLiving(url).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Registering the subscription with the base presenter lets it be disposed
                        // together with the presenter.
                        addDispose(disposable);
                    }

                    @Override
                    public void onNext(HttpResponse<String> response) {
                        if (response.isSuccess()) {
                            // The returned data is passed on as the url argument of getJWTToken,
                            // which later becomes the first argument of reqCtidAuth.
                            getJWTToken(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    private void getJWTToken(String url) {
        mModel.getJWTToken().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDispose(disposable);
                    }

                    @Override
                    public void onNext(HttpResponse<String> response) {
                        if (response.isSuccess()) {
                            // The view receives two values: url, which is the data from the living
                            // request, and the JWT returned by this request.
                            mRootView.reqCtidAuth(url, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    public void getCtidAccessToken(String reqId, String jwToken, String livingUrl) {
        // The request body has a single "code" field set to reqId; jwToken and livingUrl are not
        // sent and are only carried forward.
        RequestBody accessTokenBody = RxMapBuild.created().put("code", reqId).buildRequestBody();
        mModel.getCtidAccessToken(accessTokenBody)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<CtidTokenBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<CtidTokenBean> response) {
                        if (response.isSuccess()) {
                            // On success, getData() is read without a null check before the access
                            // token is taken from it.
                            getCtidUserInfo(response.getData().getAccessToken(), jwToken, livingUrl);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    public void getCtidUserInfo(String token, String jwToken, String livingUrl) {
        // The body has a single "accessToken" field; jwToken and livingUrl are still only
        // forwarded unchanged.
        RequestBody ctidUserInfoBody = RxMapBuild.created().put("accessToken", token).buildRequestBody();
        mModel.getCtidUserInfo(ctidUserInfoBody)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<CtidUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<CtidUserInfoBean> response) {
                        if (response.isSuccess()) {
                            mRootView.verifyByNetworkCode(response.getData(), jwToken, livingUrl);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取证件数据
     */
    public void getLicenseList(boolean isNoLoading) {
        // When isNoLoading is true, both showLoading and hideLoading are skipped, so the request
        // runs without a loading indicator.
        mModel.getLicenseList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> { if(!isNoLoading) {mRootView.showLoading();}})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {if(!isNoLoading) {mRootView.hideLoading();}})
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<LicenseBean>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDispose(disposable);
                    }

                    @Override
                    public void onNext(HttpResponse<List<LicenseBean>> response) {
                        if (response.isSuccess()) {
                            // The order of this array matters, because each bean takes the first
                            // entry its name contains and the loop then stops.
                            String[] names = new String[]{"身份证", "出生医学证明","不动产登记电子证明", "营业执照", "户口簿", "居住证", "结婚证", "离婚证"};
                            for (LicenseBean licenseBean : response.getData()) {
                                for (String s : names) {
                                    // The exact name "不动产权电子证明" does not contain "不动产登记电子证明", so
                                    // it is mapped explicitly; because this check is inside the
                                    // loop, it fires on the first pass and ends the loop.
                                    if ("不动产权电子证明".equals(licenseBean.getName())) {
                                        licenseBean.setSubName("不动产登记电子证明");
                                        break;
                                    }
                                    // For example, "居民身份证" contains "身份证" and receives that
                                    // subName, while a name that matches no entry keeps its
                                    // existing subName.
                                    if (licenseBean.getName().contains(s)) {
                                        licenseBean.setSubName(s);
                                        break;
                                    }
                                }
                            }
                            List<LicenseBean> licenseBeanList = new ArrayList<>();
                            // When getCurrentVersion() is 1 or 3, only beans with
                            // enterpriseOrPersonal "0" are kept; for any other value, only those
                            // with "1" are kept, and beans with any other value are dropped in
                            // both cases.
                            if(1 == GlobalHelper.INSTANCE.getCurrentVersion() || 3 == GlobalHelper.INSTANCE.getCurrentVersion()){
                                for (LicenseBean dataBean : response.getData()) {
                                    if ("0".equals(dataBean.getEnterpriseOrPersonal())) {
                                        licenseBeanList.add(dataBean);
                                    }
                                }
                            } else {
                                for (LicenseBean dataBean : response.getData()) {
                                    if ("1".equals(dataBean.getEnterpriseOrPersonal())) {
                                        licenseBeanList.add(dataBean);
                                    }
                                }
                            }
                            mRootView.showDataLicenseList(licenseBeanList);
                        } else {
                            // A failed response sends null rather than an empty list, so the view
                            // has to tell null (failure) apart from an empty list (no matches).
                            mRootView.showDataLicenseList(null);
                        }
                    }
                });
    }

    /**
     * 绑定证件
     */
    public void bindLicense(String credentialToken) {
        // The request body has a single "credential" field; a successful response shows a fixed
        // text instead of the server message.
        RequestBody body = RxMapBuild.created().put("credential", credentialToken).buildRequestBody();
        mModel.bindLicense(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("关联成功");
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * pageType is passed unchanged to getWiiAuth after the camera and external storage permissions
     * are granted.
     */
    public void getPermissions(RxPermissions rxPermissions, int pageType) {
        PermissionUtil.launchCameraAndExternalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                getWiiAuth(pageType);
            }

            // A plain denial does nothing at all: no request is made and no message is shown.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // When the user has chosen never to be asked again, the hint string resource is
                // shown, because the permission cannot be requested again from here.
                mRootView.showMessage(mApplication.getString(R.string.public_competence_hint));
            }
        }, rxPermissions, mErrorHandler);
    }

    public void getWiiAuth(int pageType) {
        // Each outside call creates a fresh flag, so every call allows exactly one retry of its
        // own.
        requestWiiAuth(pageType, new boolean[]{false});
    }

    /**
     * 请求认证信息，失败时重试一次
     */
    private void requestWiiAuth(int pageType, final boolean[] isFailedOnce) {
        // The fixed fields "authType" and "mode" are sent unchanged on both the first attempt and
        // the retry.
        RequestBody body = RxMapBuild.created().put("authType", "SdkRegular").put("mode", "66").buildRequestBody();
        mModel.getWiiAuth(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<WiiUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<WiiUserInfoBean> response) {
                        if (response.isSuccess()) {
                            if (1 == pageType) {
                                // Only pageType 1 saves the returned user info to device storage,
                                // keyed by the WiiUserInfoBean class name, before the view
                                // receives it.
                                DataHelper.saveDeviceData(mApplication, WiiUserInfoBean.class.getName(), response.getData());
                            }
                            mRootView.getWiiUserInfo(pageType, response.getData());
                        } else if (!isFailedOnce[0]) {
                            // The flag is a one-element array so the anonymous subscriber can
                            // change it, and the same array is passed to the retry, which
                            // therefore takes the message branch if it also fails.
                            isFailedOnce[0] = true;
                            requestWiiAuth(pageType, isFailedOnce);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
