/*
 * Drives the main screen's network calls: each runs on the io scheduler and is observed on the
 * main thread, and its result either goes to the view or is written to SharedPreferences through
 * DataHelper. getMatterVersion ends in getConfiguration on both success and error, so
 * app_matter_is_update is written before the configuration request starts. getMatterVersion and
 * getConfiguration keep their subscriptions through addDispose, while the other three calls are
 * bound to the view's lifecycle instead.
 */
package com.sy.government.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sy.commonsdk.entity.ConfigurationListCacheBean;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.util.Utils;
import com.sy.government.mvp.contract.MainContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the shell's 5-tab main screen: the matter version decides whether the cached module
 * configuration is evicted, then the configuration goes to the tabs; the code switches are stored.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Passed to every subscriber; failures reach it only where onError is not overridden, that is
     * in getConfiguration and readMessage.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then clears the injected references.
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
     * 事项版本: a changed (or first) version sets app_matter_is_update to -1, which evicts the cached
     * configuration; then the configuration is loaded.
     */
    public void getMatterVersion() {
        mModel.getMatterVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDispose(d);
                    }

                    // Example: stored "5" and response "5" give 1; stored "5" and response "6"
                    // give -1. A null data never equals the stored value, so it also gives -1.
                    @Override
                    public void onNext(HttpResponse<String> response) {
                        String version = DataHelper.getStringSF(Utils.getApp(), "app_matter_version");
                        // TextUtils.isEmpty covers a first run, when no version has been stored
                        // yet.
                        if (!TextUtils.isEmpty(version) && version.equals(response.getData())) {
                            DataHelper.setIntergerSF(Utils.getApp(), "app_matter_is_update", 1);
                        } else {
                            DataHelper.setIntergerSF(Utils.getApp(), "app_matter_is_update", -1);
                        }
                        // The new version is stored whatever the comparison gave, so the next
                        // launch compares against it.
                        DataHelper.setStringSF(Utils.getApp(), "app_matter_version", response.getData());
                        getConfiguration();
                    }

                    // A failed version request counts as a change, and the configuration is still
                    // loaded.
                    @Override
                    public void onError(Throwable t) {
                        DataHelper.setIntergerSF(Utils.getApp(), "app_matter_is_update", -1);
                        getConfiguration();
                    }
                });
    }

    /**
     * 模块配置
     */
    public void getConfiguration() {
        // showLoading runs on subscription and hideLoading in doFinally, so the indicator closes
        // after success, error or disposal.
        mModel.getConfiguration()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<ConfigurationListCacheBean>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ConfigurationListCacheBean response) {
                        // A response that arrives but reports failure shows its msg instead of
                        // data; transport errors go to mErrorHandler.
                        if (response.isSuccess()) {
                            mRootView.showData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 标记消息已读
     */
    public void readMessage(String id) {
        // The response body is not used; only errors, through mErrorHandler, have an effect.
        mModel.readMessage(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse response) {
                    }
                });
    }

    /**
     * 品牌效验码开关, stored as codeSwitch
     */
    public void getCodeSwitch() {
        // Unlike getMatterVersion, this chain is tied to the view through bindToLifecycle, so it
        // ends with the view.
        mModel.getCodeSwitch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<String> response) {
                        // A failed result leaves the stored codeSwitch as it was, and the empty
                        // onError below keeps network failures silent too.
                        if (response.isSuccess()) {
                            DataHelper.setStringSF(Utils.getApp(), "codeSwitch", response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * The switch of one device type; type 4 is the city code, stored as cityCodeSwitch, which the
     * car-code button reads.
     */
    public void getCodeSwitch(int projectType) {
        mModel.getCodeSwitch(projectType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<String> response) {
                        // For any other projectType the successful result is not stored anywhere.
                        if (response.isSuccess() && projectType == 4) {
                            DataHelper.setStringSF(Utils.getApp(), "cityCodeSwitch", response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }
}
