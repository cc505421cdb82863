package com.mivaza.module_app.mvp.presenter

import android.app.Application
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.bratetia.auth.DGAuthManager
import com.bratetia.auth.IDGAuthCallback
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.sy.commonsdk.entity.ConfigurationListCacheBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.entity.module.LinkBean
import com.sy.commonsdk.ktx.isH5
import com.sy.commonsdk.util.ARouterHelper
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.AppUtils
import com.sy.commonsdk.util.DeviceUtils
import com.sy.commonsdk.util.EncryptUtils
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil
import com.mivaza.module_app.mvp.contract.MainContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONObject
import java.util.UUID
import javax.inject.Inject

/**
 * Drives the main screen's network work: each method builds an Rx chain from the model, runs the
 * request on the io scheduler and delivers results on the main thread to the view or to shared
 * preferences.
 */
@ActivityScope
class MainPresenter @Inject constructor(model: MainContract.Model, rootView: MainContract.View) : BasePresenter<MainContract.Model, MainContract.View>(model, rootView) {

    /**
     * Passed to every ErrorHandleSubscriber in this class, so any failure whose onError override
     * calls super is routed through this handler.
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
     * Decides whether the notification prompt should appear, using a flag kept in shared
     * preferences under "main_open_the_notification".
     */
    fun isShowNotifyDialog(): Boolean {
        val mainOpenTheNotification = DataHelper.getIntergerSF(Utils.getApp(), "main_open_the_notification")
        // Only a stored value of exactly -1 returns true; any other stored integer returns false.
        if (mainOpenTheNotification == -1)
            return true

        return false
    }


    /**
     * 首页配置文件
     */
    fun getMatterVersion(item: TangramItemBean? = null) {
        // Checks whether the home configuration version changed, records that as a flag, then
        // always loads the configuration. The loading indicator is shown on subscribe and hidden
        // in doFinally on every outcome.
        mModel.getMatterVersion()
                .subscribeOn(Schedulers.io()) //当 Observable(被观察者) 被订阅时，doOnSubscribe() 执行
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread()) //指定doOnSubscribe(）在主线程中运行
                .observeOn(AndroidSchedulers.mainThread()) //指定下面代码在主线程中执行
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                    // Registering the subscription with addDispose lets the presenter dispose it
                    // with its other subscriptions instead of leaving it bound to the view
                    // lifecycle.
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDispose(d)
                    }

                    override fun onNext(responesBean: HttpResponse<String>) {
                        // The stored version must be read before the store below overwrites it
                        // with the new response value.
                        var mVersionCode: String? = DataHelper.getStringSF(Utils.getApp(), "app_matter_version")
                        // The flag becomes 1 only when a non-empty stored version equals the
                        // server value. For example, stored "7" and received "7" gives 1, while
                        // stored "7" and received "8" gives -1. An empty stored version also gives
                        // -1.
                        if (!TextUtils.isEmpty(mVersionCode) && mVersionCode == responesBean.data) {
                            DataHelper.setIntergerSF(Utils.getApp(), "app_matter_is_update", 1)
                        } else {
                            DataHelper.setIntergerSF(Utils.getApp(), "app_matter_is_update", -1)
                        }
                        // The new version is saved on every successful response, so the next call
                        // compares against this value.
                        DataHelper.setStringSF(Utils.getApp(), "app_matter_version", responesBean.data)

                        //缓存配置
                        getConfiguration(item)
                    }

                    // Failure also ends in getConfiguration, so the configuration still loads when
                    // the version check fails, with the update flag cleared to -1.
                    override fun onError(t: Throwable) {
                        // 版本异常版本号，不显示红点
                        DataHelper.setIntergerSF(Utils.getApp(), "app_matter_is_update", -1)
                        //缓存配置
                        getConfiguration(item)
                    }
                })
    }

    /**
     * 标记已阅
     */
    fun readMessage(id: String) {
        // Marks a message as read. The response is only checked for success and nothing else is
        // done with it. The chain is tied to the view lifecycle through RxLifecycleUtils rather
        // than addDispose.
        mModel.readMessage(id)
                .subscribeOn(Schedulers.io()) //当 Observable(被观察者) 被订阅时，doOnSubscribe() 执行
                .doOnSubscribe { }
                .subscribeOn(AndroidSchedulers.mainThread()) //指定doOnSubscribe(）在主线程中运行
                .observeOn(AndroidSchedulers.mainThread()) //指定下面代码在主线程中执行
                .doFinally { }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<*>>(mErrorHandler) {
                    override fun onNext(responesBean: HttpResponse<*>) {
                        if (responesBean.isSuccess) {

                        }
                    }
                })
    }


    /**
     * 获取配置文件
     */
    fun getConfiguration(item: TangramItemBean? = null) {
        // Loads the configuration list and passes it, along with the optional item from
        // getMatterVersion, to the view.
        mModel.getConfiguration()
                .subscribeOn(Schedulers.io()) //当 Observable(被观察者) 被订阅时，doOnSubscribe() 执行
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread()) //指定doOnSubscribe(）在主线程中运行
                .observeOn(AndroidSchedulers.mainThread()) //指定下面代码在主线程中执行
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<ConfigurationListCacheBean>(mErrorHandler) {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDispose(d)
                    }

                    override fun onNext(responesBean: ConfigurationListCacheBean) {
                        // Every emission ends in exactly one showData call: the data and item on
                        // success, or null followed by the server message.
                        if (responesBean.isSuccess) {
                            mRootView.showData(responesBean.data, item)
                        } else {
                            mRootView.showData(null)
                            mRootView.showMessage(responesBean.msg)
                        }
                    }

                    // super.onError hands the failure to mErrorHandler first, and then the view is
                    // told there is no data.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.showData(null)
                    }
                })
    }

    /**
     * 上报用户访问
     */
    fun userVisits() {
        // Signs the request with a fresh random id and the current time in milliseconds, so each
        // visit report carries its own signature.
        val mSignTime = System.currentTimeMillis().toString()
        val mSignId = UUID.randomUUID().toString()
        // The sign code is built in steps. First, the lowercase MD5 of signId plus the key is
        // joined with the lowercase MD5 of signTime plus the key, and the key itself is appended.
        // The lowercase MD5 of that whole string becomes the signCode.
        val mSignCode = "${EncryptUtils.encryptMD5ToString(mSignId + "YOUR_SIGN_KEY").toLowerCase()}${EncryptUtils.encryptMD5ToString(mSignTime + "YOUR_SIGN_KEY").toLowerCase()}${"YOUR_SIGN_KEY"}".let {
            EncryptUtils.encryptMD5ToString(it).toLowerCase()
        }
        val userInfo = UserHelper.getUserInfo()
        // userId is null when UserHelper has no user info, so anonymous visits are still reported.
        val map: Map<String, Any?> = mapOf("deviceType" to "1", "versionType" to GlobalHelper.getCurrentVersion(), "uuid" to DeviceUtils.getUniqueDeviceId(), "version" to AppUtils.getAppVersionName(), "userId" to userInfo?.id)
        // The server receives the visit map under "body", next to signId, signTime and signCode.
        // It needs all three of these to recompute the signature.
        val requestBody = RxMapBuild.created().put("body", map).put("signId", mSignId).put("signTime", mSignTime).put("signCode", mSignCode).buildRequestBody()
        mModel.userVisits(requestBody)
                .compose(RxUtil.all_io())
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<Any>>(mErrorHandler) {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDispose(d)
                    }

                    // The response is ignored. Only errors reach mErrorHandler, through the
                    // subscriber's default onError.
                    override fun onNext(t: HttpResponse<Any>) {
                    }

                })
    }

    /**
     * 获取code安全验证开关
     */
    fun getCodeSwitch() {
        // Fetches the code verification switch and stores it under "codeSwitch" in shared
        // preferences for reading elsewhere.
        mModel.getCodeSwitch()
                .subscribeOn(Schedulers.io()) //当 Observable(被观察者) 被订阅时，doOnSubscribe() 执行
                .doOnSubscribe { }
                .subscribeOn(AndroidSchedulers.mainThread()) //指定doOnSubscribe(）在主线程中运行
                .observeOn(AndroidSchedulers.mainThread()) //指定下面代码在主线程中执行
                .doFinally { }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                    override fun onNext(responesBean: HttpResponse<String>) {
                        if (responesBean.isSuccess) {
                            // The value is stored only on success, so a failed response keeps
                            // whatever was stored before.
                            DataHelper.setStringSF(Utils.getApp(), "codeSwitch", responesBean.data)
                        }
                    }

                    // This override does not call super, so errors are dropped and mErrorHandler
                    // never sees them.
                    override fun onError(t: Throwable) {

                    }
                })
    }

    /**
     * 获取事项开关
     */
    fun findMatterById(linkBean: LinkBean, code: String? = null, codeVerifier: String? = null) {
        // encId and type are always sent. versionType is added only when the link has one, so a
        // null value never enters the request.
        val params = mutableMapOf<String, Any?>(
            "encId" to linkBean.encId,
            "type" to linkBean.jumpType
        )
        linkBean.versionType?.let {
            params["versionType"] = it
        }
        mModel.findMatterById(params)
            .subscribeOn(Schedulers.io()) //当 Observable(被观察者) 被订阅时，doOnSubscribe() 执行
            .doOnSubscribe {
                // The loading indicator is shown and hidden only when the current version equals
                // 3. For any other value the request runs without it.
                if (GlobalHelper.getCurrentVersion() == 3) {
                    mRootView?.showLoading()
                }
            }
            .subscribeOn(AndroidSchedulers.mainThread()) //指定doOnSubscribe(）在主线程中运行
            .observeOn(AndroidSchedulers.mainThread()) //指定下面代码在主线程中执行
            .doFinally {
                if (GlobalHelper.getCurrentVersion() == 3) {
                    mRootView?.hideLoading()
                }
            }
            .subscribe(object :ErrorHandleSubscriber<HttpResponse<ModuleBean>>(mErrorHandler){
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDispose(d)
                }

                override fun onNext(responesBean: HttpResponse<ModuleBean>) {
                    if (responesBean.isSuccess) {
                        if (responesBean.data != null) {
                            // The module is converted to a TangramItemBean, and the channel and a
                            // fixed serviceId are set on it before navigation.
                            val tangramItemBean: TangramItemBean = ARouterHelper.getTangramIten2Module(responesBean.data)
                            tangramItemBean.channel = linkBean.channal
                            tangramItemBean.serviceId = "SHB01220"
                            if (tangramItemBean.isH5()) {
                                // 如果是H5 模块 则添加地址
                                if (!linkBean.params.isNullOrEmpty()) {
                                    // For H5 modules, non-empty link params replace the URL
                                    // produced by the conversion. Otherwise the converted URL is
                                    // kept.
                                    tangramItemBean.url = linkBean.params
                                }
                            }
                            // Without both code and codeVerifier the item opens directly. With
                            // both, a logged-in user also opens it directly, while a logged-out
                            // user first goes through zfbLogin.
                            if (code == null || codeVerifier == null) {
                                ARouterUtils.navigationMatter(Utils.getApp(), tangramItemBean)
                            } else {
                                //是否需要验证
                                if (!UserHelper.isLogin()) {
                                    zfbLogin(code, codeVerifier, tangramItemBean)
                                } else {
                                    ARouterUtils.navigationMatter(Utils.getApp(), tangramItemBean)
                                }
                            }
                        } else {
                            // A successful response with null data means the service is missing or
                            // expired, and the user is told so.
                            mRootView.showMessage("该服务不存在或已失效！")
                        }
                    } else {
                        mRootView.showMessage(responesBean.msg)
                    }
                }
            })
    }


    /**
     * 登录操作
     */
    fun zfbLogin(code: String, codeVerifier: String?=null, tangramItemBean: TangramItemBean?=null, state: String? = null) {
        // Starts an auth-code login through DGAuthManager and, once a code comes back, opens the
        // login screen carrying the target item.
        state.let {
            // When state is given, the URL carries code and state. Otherwise it carries a fixed
            // platform and scope together with code and code_verifier, so codeVerifier may be sent
            // as the text "null".
            val url = if (state !=null){
                "https://portal.example/applet/?code=${code}&state=${state}"
            }else{
                "https://portal.example/applet/?platform=ANDROID&scope=eidapi_auth&code=${code}&code_verifier=${codeVerifier}"
            }
            // The URL goes into thirdInfo with the app id, and thirdInfo is nested under
            // "thirdInfo" in the parameters passed to loginWithMode.
            val params = JSONObject()
            val thirdInfo = JSONObject()
            thirdInfo.put("urlScheme", url);
            thirdInfo.put("app_id", "YOUR_APP_ID");
            params.put("thirdInfo", thirdInfo)
            // The callback logs the result code, description and result. Nothing happens when
            // result is null.
            DGAuthManager.getInstance().loginWithMode("auth_code", params, IDGAuthCallback { resultCode, desc, result ->
                LogUtils.debugInfo("code:$resultCode;desc:$desc;result:$result")
                // The authorization code is read from data.oauth2.code. It is sent to the login
                // route with type 10 and the item, which is null when zfbLogin was called without
                // one.
                result?.let {
                    //从返回结果获取授权码
                    val userInfo: JSONObject? = result.optJSONObject("data");
                    // optJSONObject returns null when the key is missing, and the flow then ends
                    // without navigation. getString still throws when code is missing.
                    val zfbCode = userInfo?.optJSONObject("oauth2")?.getString("code") ?: return@let
                    //完成登录
                    ARouter.getInstance().build("/login/LoginActivity").withInt("type", 10).withSerializable("data", tangramItemBean).withString("code", zfbCode).navigation()
                }
            })
        }
    }

}
