/*
 * Runs the splash screen's startup requests through the model and stores their results in shared
 * preferences or SwitchHelper. getAdVersion compares the server's ad version with the stored one
 * and records in is_update_ad whether the cached ad list must be refreshed. It then calls
 * getAdList from both its success and error paths, so a failed version check still leads to the ad
 * request. getProxySwitch and getEncryptUserInfo only save settings and never touch the view.
 */
package com.sy.government.mvp.presenter

import android.app.Application
import android.text.TextUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.event.AdListBean
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.RxUtil
import com.sy.commonsdk.utils.helper.SwitchHelper
import com.sy.government.mvp.contract.SplashContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ActivityScope
class SplashPresenter @Inject constructor(model: SplashContract.Model, rootView: SplashContract.View) :
    BasePresenter<SplashContract.Model, SplashContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }



    /**
     * Stores the response data as text under EncryptUserInfo; because of the string template, null
     * data is saved as the word null rather than cleared.
     */
    fun getEncryptUserInfo() {
        mModel
            .getEncryptUserInfo()
            .compose(RxUtil.all_io())
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<Any>>(mErrorHandler) {
                override fun onNext(stringHttpResponse: HttpResponse<Any>) {
                    DataHelper.setStringSF(Utils.getApp(), "EncryptUserInfo", "${stringHttpResponse.data}")
                }
            })
    }


    fun getProxySwitch() {
        mModel
            .getProxySwitch()
            .compose(RxUtil.io_main())
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<String>) {
                    // Handles the comma-separated data by position: item 0 goes to the proxy
                    // preference, 1 to setGreySwitch, 2 to the sms preference and 3 to
                    // setWiiAuthSwitch. Extra items are skipped and missing ones leave their
                    // setting unchanged, so a reply of a,b updates only proxy and the grey switch;
                    // null data changes nothing.
                    t.data?.run {
                        split(",").forEachIndexed { index, s ->
                            when (index) {
                                0 -> {
                                    DataHelper.setStringSF(Utils.getApp(), "proxy", s)
                                }
                                1 -> {
                                    SwitchHelper.setGreySwitch(s)
                                }
                                2 -> {
                                    DataHelper.setStringSF(Utils.getApp(), "sms", s)
                                }
                                3 -> {
                                    SwitchHelper.setWiiAuthSwitch(s)
                                }
                            }
                        }
                    }

                }

                override fun onError(t: Throwable) {
                    // Errors are ignored here
                }
            })
    }

    /**
     * The 3-second timeout turns a slow version reply into an error, and both onNext and onError
     * end in getAdList, so the ad request runs whether or not the version check succeeds.
     */
    fun getAdVersion() {
        mModel
            .getAdVersion()
            .compose(RxUtil.all_io())
            .timeout(3, TimeUnit.SECONDS)
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<String>) {
                    val localAdVersion = DataHelper.getStringSF(Utils.getApp(), "ad_version")
                    //local  111     new  222  --- 1  update
                    //local  aaa     new bbb  1  update
                    //local  aaa   new aaa  0  no update
                    //local  ""   new aaa  1  update
                    if (TextUtils.isEmpty(localAdVersion) || t.data != localAdVersion) {
                        DataHelper.setIntergerSF(Utils.getApp(), "is_update_ad", 1)
                    } else {
                        DataHelper.setIntergerSF(Utils.getApp(), "is_update_ad", 0)
                    }
                    DataHelper.setStringSF(Utils.getApp(), "ad_version", t.data)
                    getAdList()
                }

                override fun onError(t: Throwable) {
                    getAdList()
                }
            })
    }

    /**
     * 启动页广告
     */
    fun getAdList() {
        // Without a model, the view is told straight away that there is no ad.
        if (mModel != null) {
            // A request still pending after 4 seconds fails with a timeout, and the view then gets
            // null on the main thread.
            mModel
                .getAdList()
                .compose(RxUtil.io_main())
                .timeout(4, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandleSubscriber<AdListBean>(mErrorHandler) {

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // addDispose hands this subscription to BasePresenter so it can be
                        // disposed together with the presenter's other subscriptions.
                        addDispose(d)
                    }

                    override fun onNext(t: AdListBean) {
                        mRootView?.showAd(t.data)
                    }

                    // Because onError is overridden without calling super, the failure never
                    // reaches the error handler and the view simply gets no ad; this also covers
                    // the 4-second timeout.
                    override fun onError(t: Throwable) {
                        mRootView?.showAd(null)
                    }
                })
        } else {
            mRootView?.showAd(null)
        }
    }
}
