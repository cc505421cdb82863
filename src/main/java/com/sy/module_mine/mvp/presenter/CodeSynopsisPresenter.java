/*
 * Drives a screen that fetches a plain or enterprise code, or an enterprise's information, and
 * asks for camera and storage permission before fetching an authorization record. Every network
 * call follows the same pattern: request on an IO thread, loading shown and hidden on the main
 * thread, and the subscription tied to the view's lifecycle. Results are cached on the device
 * under "mine_code", "code_enterprise_info" or the WiiUserInfoBean class name. A successful code
 * or enterprise lookup then opens "/mine/CodeActivity" and closes this view. The two getCode
 * overloads differ in how they treat the cached code: one replaces it, the other merges into it.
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
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.MapUtils;
import com.sy.commonsdk.util.TimeUtils;
import com.sy.commonsdk.util.Utils;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.module_mine.R;
import com.sy.module_mine.mvp.contract.CodeSynopsisContract;
import com.sy.module_mine.mvp.ui.activity.CodeSelectorActivity;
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
public class CodeSynopsisPresenter extends BasePresenter<CodeSynopsisContract.Model, CodeSynopsisContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CodeSynopsisPresenter(CodeSynopsisContract.Model model, CodeSynopsisContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The injected fields are cleared after the base teardown, so no request method here may run
     * once the presenter is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取认证授权
    public void getWiiAuth() {
        // The request uses fixed parameters only; nothing from the view goes into it.
        RequestBody build = RxMapBuild.created()
                .put("authType", "SdkRegular")
                .put("mode", "66")
                .buildRequestBody();
        // The first subscribeOn sends the request to the IO pool. The second one only affects the
        // doOnSubscribe above it, so showLoading runs on the main thread. doFinally hides the
        // loading state on success, error or disposal.
        mModel.getWiiAuth(build)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<WiiUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<WiiUserInfoBean> result) {
                        if (result.isSuccess()) {
                            // Saved under the fully qualified class name of WiiUserInfoBean, so
                            // readers of this cache must use the same key; the view then receives
                            // the same record.
                            DataHelper.saveDeviceData(mApplication, WiiUserInfoBean.class.getName(), result.getData());
                            mRootView.getWiiUserInfo(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    //获取企业信息
    public void getSignUserInfo(String sign) {
        mModel.getSignUserInfo(sign)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<AuthUserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<AuthUserInfo> result) {
                        if (result.isSuccess()) {
                            // A successful reply with no body does nothing, so the view stays
                            // open; doFinally still clears the loading state.
                            if (result.getData() != null) {
                                AuthUserInfo data = result.getData();
                                // The current time is stamped on the response body itself before
                                // it is saved, recording when this information was fetched.
                                data.setTagTime(TimeUtils.getNowMills());
                                DataHelper.saveDeviceData(Utils.getApp(), "code_enterprise_info", data);
                                ARouterUtils.navigation("/mine/CodeActivity");
                                mRootView.killMyself();
                            }
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    //获取二级码
    public void getCode(String authChannel, String userType, String authCredentials) {
        HashMap<String, String> maps = MapUtils.newHashMap(
                Pair.create("authChannel", authChannel),
                Pair.create("userType", userType),
                Pair.create("authCredentials", authCredentials));
        mModel.getCode(maps)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<CodeInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<CodeInfoBean> result) {
                        if (result.isSuccess()) {
                            if (result.getData() == null) {
                                return;
                            }
                            // Builds a new bean from the code and the current time and saves it
                            // over whatever was cached under "mine_code"; the earlier bean is
                            // neither read nor merged.
                            CodeBean codeBean = new CodeBean(result.getData().getAuthCode(), TimeUtils.getNowMills());
                            DataHelper.saveDeviceData(Utils.getApp(), "mine_code", codeBean);
                            ARouterUtils.navigation("/mine/CodeActivity");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    //获取二级码
    public void getCode(boolean isChecked, String authChannel, String userType, String authCredentials) {
        HashMap<String, String> maps = MapUtils.newHashMap(
                Pair.create("authChannel", authChannel),
                Pair.create("userType", userType),
                Pair.create("authCredentials", authCredentials));
        mModel.getCode(maps)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<CodeInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<CodeInfoBean> result) {
                        if (result.isSuccess()) {
                            if (result.getData() == null) {
                                return;
                            }
                            // Starts from the cached bean so the plain and enterprise codes can
                            // coexist; a new bean is used only when nothing is cached yet.
                            CodeBean code = (CodeBean) DataHelper.getDeviceData(Utils.getApp(), "mine_code");
                            if (code == null) {
                                code = new CodeBean();
                            }
                            // userType "1" fills the plain code, its time and the license list.
                            // Any other value fills the enterprise code, its time and the name
                            // from the reply.
                            if ("1".equals(userType)) {
                                code.setCode(result.getData().getAuthCode());
                                code.setTagTime(TimeUtils.getNowMills());
                                code.setLicenseList(result.getData().getLicenseList());
                            } else {
                                code.setEnterpriseCode(result.getData().getAuthCode());
                                code.setEnterpriseTagTime(TimeUtils.getNowMills());
                                code.setName(result.getData().getName());
                            }
                            // type always follows the latest fetch, while checked and defaultType
                            // change only when isChecked is true. Example: userType "2" with
                            // isChecked false sets type to 2 and leaves checked and defaultType as
                            // they were in the cached bean. Unlike CodeSelectorPresenter.getCode,
                            // this never sets checked back to false.
                            code.setType(Integer.parseInt(userType));
                            if (isChecked) {
                                code.setChecked(true);
                                code.setDefaultType(Integer.parseInt(userType));
                            }
                            DataHelper.saveDeviceData(Utils.getApp(), "mine_code", code);
                            // Unlike the three-argument overload, this tells the target screen
                            // which code to show through the int extra "type". parseInt requires
                            // userType to be a decimal integer string.
                            ARouter.getInstance().build("/mine/CodeActivity")
                                    .withInt("type", Integer.parseInt(userType))
                                    .navigation();
                            // The selector screen is closed through the app-wide AppManager
                            // instance rather than the injected field, and then this view closes
                            // itself.
                            AppManager.getAppManager().killActivity(CodeSelectorActivity.class);
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    //获取权限
    public void getPermissions(RxPermissions mRxPermissions) {
        // Only a full grant of camera and storage leads to getWiiAuth. A plain refusal is ignored,
        // and a refusal with "never ask again" shows the permission hint.
        PermissionUtil.launchCameraAndExternalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                getWiiAuth();
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                mRootView.showMessage(mApplication.getString(R.string.public_competence_hint));
            }
        }, mRxPermissions, mErrorHandler);
    }
}
