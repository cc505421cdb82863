/*
 * Drives the web screen's authentication and the helper actions it needs. getWiiAuth sends a fixed
 * request through the model and shows loading while it runs. On success it stores the response and
 * turns it into an AuthRequestContent that the view launches. The other methods are independent
 * helpers the view calls: choosing a default Referer, sending a WeChat pay request, clearing
 * WebView cache storage, opening an image picker and fading out a progress view.
 */
package com.sy.module_web_kt.mvp.presenter

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.util.FileUtils
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.GlideEngine
import com.sy.module_web_kt.mvp.contract.WebViewContract
import com.sy.commonsdk.entity.RequestWiiAuthBody
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class WebViewPresenter @Inject constructor(model: WebViewContract.Model, rootView: WebViewContract.View) : BasePresenter<WebViewContract.Model, WebViewContract.View>(model, rootView) {
    /**
     * Dagger fills these fields after construction, so they can only be used once injection has
     * run.
     */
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
     * Suffixes appended to the filesDir and cacheDir paths in clearWebViewCache.
     */
    val APP_CACHE_DIRNAME = "/webcache"
    val APP_CACHE_DIRNAME_WEBVIEW_CACHE = "/webviewCache"

    fun wiiAuth(rxPermissions: RxPermissions?, realName: String?, idCard: String?) {
        getWiiAuth(realName, idCard)
    }

    /**
     * 获取警务wii认证信息
     */
    fun getWiiAuth(realName: String?, idCard: String?) {
        // 获得认证参数
        val request = RequestWiiAuthBody()
        request.authType = "SdkRegular"
        // Fixed auth type and mode; the same mode value is copied into the AuthRequestContent
        // built on success.
        request.mode = 0x42

        // If the model returns null, the safe calls skip the whole chain and nothing subscribes.
        // The first subscribeOn runs the network call on io. The later subscribeOn(mainThread)
        // makes doOnSubscribe call showLoading on the main thread, and results are observed on
        // main. doFinally hides loading on completion, error or disposal. The lifecycle binding
        // disposes the request when the view's lifecycle ends, and errors go to mErrorHandler.
        mModel!!.getWiiAuth(request)
            ?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe { mRootView!!.showLoading() }
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doFinally { mRootView!!.hideLoading() }
            ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            ?.subscribe(object :
                ErrorHandleSubscriber<HttpResponse<WiiUserInfoBean>>(mErrorHandler) {
                override fun onNext(wiiUserInfoBeanHttpRespones: HttpResponse<WiiUserInfoBean>) {
                    // On success the data is saved to device storage under the WiiUserInfoBean
                    // class name, then its cert token and signature, plus the caller's name and ID
                    // number, go to the view; otherwise the server message is shown.
                    if (wiiUserInfoBeanHttpRespones.isSuccess) {
                        val authParamsJson = wiiUserInfoBeanHttpRespones.data
                        DataHelper.saveDeviceData(
                            mApplication,
                            WiiUserInfoBean::class.java.name,
                            wiiUserInfoBeanHttpRespones.data
                        )
                        val content = AuthRequestContent()
                        // A null data field leaves certToken and certTokenSignature null rather
                        // than throwing.
                        content.certToken = authParamsJson?.certToken
                        content.certTokenSignature = authParamsJson?.certTokenSignature
                        content.mode = 0x42
                        content.fullName = realName
                        content.idNum = idCard
                        mRootView!!.launchAuth(content)
                    } else {
                        mRootView!!.showMessage(wiiUserInfoBeanHttpRespones.msg)
                    }
                }
            })
    }

    /**
     * A non-empty referer is returned unchanged. For a null or empty one the URL is checked in
     * order: gzgas gives the first default, quntitong or QttHome the second, anything else the
     * WeChat platform site. A URL containing both gzgas and QttHome therefore gets the first.
     */
    fun getReferer(mUrl: String, referer: String?): String {
        var referer = referer
        if (TextUtils.isEmpty(referer)) {
            if (mUrl.contains("gzgas")) {
                referer = "https://wechat.utility.example"
            } else if (mUrl.contains("quntitong") || mUrl.contains(
                    "QttHome"
                )
            ) {
                referer = "https://app.service.example/"
            } else {
                referer = "https://mp.weixin.qq.com"
            }
        }
        // The cast cannot fail, because every path leaves referer non-null.
        return referer as String
    }

    /**
     * Builds a PayReq from fixed field values and sends it through an IWXAPI created for the
     * application context, with signature checking off.
     */
    fun wechatPay() {
        var req: PayReq = PayReq()
        req.appId = "YOUR_WECHAT_PAY_APP_ID"
        req.partnerId = "YOUR_WECHAT_PARTNER_ID"
        req.prepayId = "wx221010039513753c5a77cdd152b25d0000"
        req.packageValue = "Sign=WXPay"
        req.nonceStr = "pPNDi7nFdAaytZVX9JsRbqLDNB0KaAvh"
        req.timeStamp = "1608603003"
        req.sign = "WXPay"

        val api = WXAPIFactory.createWXAPI(Utils.getApp(), "YOUR_WECHAT_APP_ID", false)
        api.sendReq(req)
    }

    /**
     * Deletes the two WebView databases by name, then the webcache directory under filesDir and
     * the webviewCache directory under cacheDir. The try covers only the database step, so the
     * directories are still deleted after a failure there.
     */
    public fun clearWebViewCache(context: Context) {
        //清理Webview缓存数据库
        try {
            context.deleteDatabase("webview.db")
            context.deleteDatabase("webviewCache.db")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //WebView 缓存文件
        val appCacheDir: File =
            File(context.filesDir.absolutePath + APP_CACHE_DIRNAME)
        val webviewCacheDir: File =
            File(context.cacheDir.absolutePath + APP_CACHE_DIRNAME_WEBVIEW_CACHE)

        //删除webview 缓存目录
        FileUtils.delete(appCacheDir)
        //删除webview 缓存 缓存目录
        FileUtils.delete(webviewCacheDir)
    }

    /**
     * Opens a single-select image gallery with camera and preview. The result returns to the
     * activity's onActivityResult under request code 188, and isReturnEmpty lets the user confirm
     * with nothing selected.
     */
    public fun choosePicture(context: Activity?) {
        PictureSelector.create(context)
            .openGallery(PictureMimeType.ofImage())  //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
            .isReturnEmpty(true) // 未选择数据时点击按钮是否可以返回
            .closeAndroidQChangeWH(true) //如果裁剪或压缩了，实际宽高不一样而导致没有宽高，若对宽高有要求开启
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//不指定方向
            .isOriginalImageControl(false) // 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
            .selectionMode(PictureConfig.SINGLE) // 多选 or 单选
            .isPreviewImage(true) // 是否可预览图片
            .isCamera(true)  // 是否显示拍照按钮
            .isZoomAnim(true) // 图片列表点击 缩放效果
            .forResult(188)
    }

    /**
     * Fades the view from opaque to transparent over one second, then sets it INVISIBLE so it
     * keeps its layout space; a null context throws at the !!.
     */
    fun hideProgress(context: Context?, view: View) {
        val animation = getDismissAnim(context!!)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
        view.startAnimation(animation)
    }

    private fun getDismissAnim(context: Context): AnimationSet {
        val set = AnimationSet(context, null)
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = 1000
        set.addAnimation(alphaAnimation)
        return set
    }

}
