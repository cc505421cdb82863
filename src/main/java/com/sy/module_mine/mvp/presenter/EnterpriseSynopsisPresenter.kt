/*
 * Presenter for an enterprise screen that first asks for camera and external storage permissions
 * and, once they are granted, fetches the user's Wii authorization record, caches it on the device
 * and hands it to the view. getCode sends a channel, credentials and user type to the model. On
 * success it merges the returned code and name into the cached CodeBean under "mine_code", opens
 * EnterpriseCodeActivity with type 2 and closes this screen. Both requests show loading on
 * subscribe and hide it when the stream ends, deliver results on the main thread, stay bound to
 * the view's lifecycle and route errors to the injected RxErrorHandler.
 */
package com.sy.module_mine.mvp.presenter

import android.app.Application
import android.util.Pair
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.PermissionUtil
import com.jess.arms.utils.RxLifecycleUtils
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.entity.module.CodeBean
import com.sy.commonsdk.entity.module.CodeInfoBean
import com.sy.commonsdk.util.MapUtils
import com.sy.commonsdk.util.TimeUtils
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.module_mine.R
import com.sy.module_mine.mvp.contract.EnterpriseSynopsisContract
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class EnterpriseSynopsisPresenter
@Inject
constructor(model: EnterpriseSynopsisContract.Model, rootView: EnterpriseSynopsisContract.View) :
    BasePresenter<EnterpriseSynopsisContract.Model, EnterpriseSynopsisContract.View>(model, rootView) {


    // Filled by injection after the constructor runs, like the other lateinit fields, so using it
    // earlier throws; it is shared by PermissionUtil and both ErrorHandleSubscribers.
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

    // getWiiAuth runs only from the success callback, so no authorization request is sent unless
    // the permissions are granted.
    fun getPermissions(rxPermissions: RxPermissions) {
        val permission: PermissionUtil.RequestPermission = object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                getWiiAuth()
            }

            // Permanent denial shows the permission hint from resources.
            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                mRootView.showMessage(mApplication.getString(R.string.public_competence_hint))
            }

            // A plain denial is silent: no message appears and no request is sent.
            override fun onRequestPermissionFailure(permissions: List<String>) {

            }
        }
        PermissionUtil.launchCameraAndExternalStorage(permission, rxPermissions, mErrorHandler)
    }

    /*
   ************************* 获取审核
   */
    fun getWiiAuth() {
        // The body uses only fixed values, so every call sends the same request.
        val requestBody = RxMapBuild.created()
            .put("authType", "SdkRegular")
            .put("mode", "66")
            .buildRequestBody()
        // The first subscribeOn(io) runs the network call off the main thread; the later
        // subscribeOn(mainThread) makes the doOnSubscribe that sits between them show loading on
        // the main thread.
        mModel.getWiiAuth(requestBody)
            .subscribeOn(Schedulers.io()) // 子线程访问网络
            .doOnSubscribe { mRootView.showLoading() }//每次订阅后都会被调用
            .subscribeOn(AndroidSchedulers.mainThread()) // 主线程处理请求
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() } //在事件流结束就被调用，onCompleted,onError
            .compose(RxLifecycleUtils.bindToLifecycle<HttpResponse<WiiUserInfoBean>>(mRootView))
            .subscribe(object :
                ErrorHandleSubscriber<HttpResponse<WiiUserInfoBean>>(mErrorHandler) {
                override fun onNext(wiiUserInfoBeanHttpRespones: HttpResponse<WiiUserInfoBean>) {
                    // On success the data is stored under the fully qualified name of
                    // WiiUserInfoBean before it reaches the view; on failure only the server
                    // message is shown and the earlier cached value stays.
                    if (wiiUserInfoBeanHttpRespones.isSuccess) {
                        DataHelper.saveDeviceData(
                            mApplication,
                            WiiUserInfoBean::class.java.name,
                            wiiUserInfoBeanHttpRespones.data
                        )
                        mRootView.getWiiUserInfo(wiiUserInfoBeanHttpRespones.data)
                    } else {
                        mRootView.showMessage(wiiUserInfoBeanHttpRespones.msg)
                    }
                }
            })
    }
    /*
    ************************* 获取授权码
    */
    fun getCode(
        authChannel: String?,
        authCredentials: String?,
        userType: String = "2"
    ) {
        // userType defaults to "2", and null channel or credential values go into the map as null.
        val map: MutableMap<String, String?> = MapUtils.newHashMap(
            Pair.create("authChannel", authChannel),
            Pair.create("userType", userType),
            Pair.create("authCredentials", authCredentials)
        )
        mModel.getCode(map)
            .subscribeOn(Schedulers.io()) // 子线程访问网络
            .doOnSubscribe { mRootView.showLoading() }//每次订阅后都会被调用
            .subscribeOn(AndroidSchedulers.mainThread()) // 主线程处理请求
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() } //在事件流结束就被调用，onCompleted,onError
            .compose(RxLifecycleUtils.bindToLifecycle<HttpResponse<CodeInfoBean>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<CodeInfoBean>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<CodeInfoBean>) {
                    if (responesBean.isSuccess) {
                        // The previously cached bean is reused so that fields not set here keep
                        // their values; a new CodeBean is created only when nothing is stored yet.
                        var codeBean: CodeBean? =
                            DataHelper.getDeviceData(Utils.getApp(), "mine_code") as CodeBean?
                        codeBean = codeBean ?: CodeBean()
                        // If data is null, the code and name are stored as null while the
                        // timestamp and type are still written.
                        codeBean.enterpriseCode = responesBean.data?.authCode
                        codeBean.enterpriseTagTime = TimeUtils.getNowMills()
                        codeBean.name = responesBean.data?.name
                        // Type 2 matches the "type" extra passed to the route below.
                        codeBean.type = 2
                        // The bean is saved before navigation and before this screen closes.
                        DataHelper.saveDeviceData(
                            Utils.getApp(),
                            "mine_code",
                            codeBean
                        )
                        ARouter.getInstance().build("/mine/EnterpriseCodeActivity")
                            .withInt("type", 2).navigation()
                        // This screen finishes right after the next one is launched, so back
                        // navigation skips it.
                        mRootView.killMyself()
                    } else mRootView.showMessage(responesBean.msg)
                }
            })
    }


}
