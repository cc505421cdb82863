/*
 * Drives a screen that fetches a plain or enterprise code and, once permission is granted, an
 * authorization record. Each network call sends its request on an IO thread and shows and hides
 * the view's loading state on the main thread. Each call is also tied to the view's lifecycle, so
 * it stops when the view goes away. The code is cached on the device under "mine_code" and merged
 * into any bean already stored there; the authorization record is cached under its class name. A
 * successful code fetch opens "/mine/CodeActivity" and closes this view.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;
import android.util.Pair;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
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
import com.sy.module_mine.mvp.contract.CodeSelectorContract;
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
public class CodeSelectorPresenter extends BasePresenter<CodeSelectorContract.Model, CodeSelectorContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CodeSelectorPresenter(CodeSelectorContract.Model model, CodeSelectorContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base teardown, so none of the request methods may
     * be used once the presenter is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public CodeBean getCodeInfo() {
        // Returns whatever getCode last saved, or null if no code has been stored yet; the cast
        // assumes only a CodeBean is ever saved under this key.
        return (CodeBean) DataHelper.getDeviceData(Utils.getApp(), "mine_code");
    }

    //获取二级码
    public void getCode(boolean isChecked, String authChannel, String userType, String authCredentials) {
        HashMap<String, String> maps = MapUtils.newHashMap(
                Pair.create("authChannel", authChannel),
                Pair.create("userType", userType),
                Pair.create("authCredentials", authCredentials));
        // The first subscribeOn sends the request to the IO pool. The second subscribeOn only
        // decides where the doOnSubscribe above it runs, which puts showLoading on the main
        // thread. doFinally hides the loading state on success, error or disposal alike.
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
                            // A successful reply with no body ends here without caching or
                            // navigating; doFinally still clears the loading state.
                            if (result.getData() == null) {
                                return;
                            }
                            // Merges into the cached bean instead of replacing it, so the plain
                            // code and the enterprise code can sit side by side. userType "1"
                            // writes the plain code and its time; any other value writes the
                            // enterprise code and its time.
                            CodeBean code = (CodeBean) DataHelper.getDeviceData(Utils.getApp(), "mine_code");
                            if (code == null) {
                                code = new CodeBean();
                            }
                            if ("1".equals(userType)) {
                                code.setCode(result.getData().getAuthCode());
                                code.setTagTime(TimeUtils.getNowMills());
                            } else {
                                code.setEnterpriseCode(result.getData().getAuthCode());
                                code.setEnterpriseTagTime(TimeUtils.getNowMills());
                            }
                            // userType must be a decimal integer string, or parseInt throws inside
                            // onNext. For "1", type and defaultType both become 1, and checked
                            // takes isChecked as given, false included.
                            code.setType(Integer.parseInt(userType));
                            code.setDefaultType(Integer.parseInt(userType));
                            code.setChecked(isChecked);
                            DataHelper.saveDeviceData(Utils.getApp(), "mine_code", code);
                            ARouterUtils.navigation("/mine/CodeActivity");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    //获取认证授权
    public void getWiiAuth() {
        // The request uses fixed parameters only; nothing from the view goes into it.
        RequestBody build = RxMapBuild.created()
                .put("authType", "SdkRegular")
                .put("mode", "66")
                .buildRequestBody();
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
                            // The record is cached under the fully qualified class name of
                            // WiiUserInfoBean, so anything reading it back must use the same key.
                            DataHelper.saveDeviceData(mApplication, WiiUserInfoBean.class.getName(), result.getData());
                            mRootView.getWiiUserInfo(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    //获取权限
    public void getPermissions(RxPermissions mRxPermissions) {
        // Only a full grant of camera and storage leads to getWiiAuth. A plain refusal does
        // nothing, and a refusal with "never ask again" shows the permission hint text.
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
