/*
 * Presenter for a screen that shows personal and enterprise codes. Each method asks the model for
 * one network call and passes the result or its error message to the view. Codes from `getCode`
 * are merged into one `CodeBean` cached on the device under "mine_code". `refresh` and
 * `getCodeInfo` read that bean back, so the save must happen before the reload. Every subscription
 * is given `mErrorHandler`, so failed calls are handled there rather than in `onNext`.
 * `getPermissions` must succeed before it calls `getWiiAuth`.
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
import com.sy.commonsdk.entity.AuthUserInfo
import com.sy.commonsdk.entity.CityMatterBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.entity.module.CodeBean
import com.sy.commonsdk.entity.module.CodeInfoBean
import com.sy.commonsdk.util.MapUtils
import com.sy.commonsdk.util.TimeUtils
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil
import com.sy.module_mine.R
import com.sy.module_mine.mvp.contract.EnterpriseCodeContract
import com.sy.module_mine.mvp.model.entity.CodeLicenseBean
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Scoped to the activity component, so one instance serves one activity and its view.
 */
@ActivityScope
class EnterpriseCodePresenter @Inject constructor(
    model: EnterpriseCodeContract.Model,
    rootView: EnterpriseCodeContract.View
) : BasePresenter<EnterpriseCodeContract.Model, EnterpriseCodeContract.View>(model, rootView) {

    /**
     * Shared by every subscriber below and by the permission request.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Supplies the context for the Wii cache write and for the permission hint string.
     */
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Loads the recommended matters into the view; a response that is not a success is dropped
     * without a message, unlike the other calls here.
     */
    fun getRecommendList() {
        mModel.getEnterpriseCodeRecommend()
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<List<CityMatterBean>>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<List<CityMatterBean>>) {
                    if (t.isSuccess) {
                        mRootView.showRecommendList(t.data)
                    }
                }
            })
    }

    /**
     * Reloads the cached bean from device storage and always calls `showData`, passing null when
     * nothing has been saved yet, so the view must accept null.
     */
    fun refresh() {
        mRootView.showData(
            DataHelper.getDeviceData(
                Utils.getApp(),
                "mine_code"
            ) as CodeBean?
        )
    }

    /**
     * Performs the same lookup as `refresh` but returns the bean to the caller instead of the
     * view.
     */
    fun getCodeInfo(): CodeBean? {
        return DataHelper.getDeviceData(
            Utils.getApp(),
            "mine_code"
        ) as CodeBean?
    }

    /**
     * Fetches the signed-in user's auth info and caches it under "code_enterprise_info"; failures
     * are shown as the server message.
     */
    fun getSignUserInfo(token: String?) {
        // The first `subscribeOn(io)` decides where the request runs, and the later
        // `subscribeOn(mainThread)` makes `doOnSubscribe` run on the main thread so `showLoading`
        // touches the UI safely; `doFinally` hides the loader on success, error or disposal, and
        // the lifecycle binding drops the result once the view is gone.
        mModel!!.getSignUserInfo(token)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? ->
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<AuthUserInfo?>?>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<AuthUserInfo?>) {
                    if (responesBean.isSuccess) {
                        if (null != responesBean.data) {
                            // Stamps the record with the current time in milliseconds just before
                            // caching it; a success with null data saves nothing and skips the
                            // refresh.
                            responesBean.data!!.setTagTime(TimeUtils.getNowMills())
                            DataHelper.saveDeviceData(
                                Utils.getApp(),
                                "code_enterprise_info",
                                responesBean.data
                            )
                            // Redisplays the "mine_code" bean, not the record just saved under the
                            // other key.
                            refresh()
                        }
                    } else {
                        mRootView.showMessage(responesBean.msg)
                    }
                }
            })
    }

    /**
     * Requests a code for one user type and merges it into the cached bean; the three map values
     * may be null.
     */
    fun getCode(authChannel: String?, userType: String, authCredentials: String?) {
        val map = MapUtils.newHashMap(
            Pair.create("authChannel", authChannel),
            Pair.create("userType", userType),
            Pair.create("authCredentials", authCredentials)
        )
        mModel!!.getCode(map)
            .compose(RxUtil.io_main())
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<CodeInfoBean?>?>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<CodeInfoBean?>) {
                    if (responesBean.isSuccess) {
                        // Reusing the cached bean keeps the other code type's fields; e.g. a bean
                        // already holding a personal code, updated with userType "2", gains
                        // enterpriseCode, enterpriseTagTime and name while code, tagTime and
                        // licenseList stay unchanged.
                        var codeBean = DataHelper.getDeviceData(
                            Utils.getApp(),
                            "mine_code"
                        ) as CodeBean?
                        if (codeBean == null) {
                            // First fetch on this device: start from an empty bean.
                            codeBean = CodeBean()
                        }
                        // userType "1" fills the personal code, any other the enterprise code
                        if ("1" == userType) {
                            codeBean!!.code = responesBean.data?.authCode
                            codeBean.tagTime = TimeUtils.getNowMills()
                            codeBean.licenseList = responesBean.data?.licenseList
                        } else {
                            codeBean!!.enterpriseCode = responesBean.data?.authCode
                            codeBean.enterpriseTagTime = TimeUtils.getNowMills()
                            codeBean.name = responesBean.data?.name
                        }
                        // Records which type was fetched last, e.g. "1" becomes 1.
                        codeBean.type = userType.toInt()
                        // The view is refreshed only when the save reports success, so what it
                        // shows is always what storage now holds.
                        if (DataHelper.saveDeviceData(
                                Utils.getApp(),
                                "mine_code",
                                codeBean
                            )
                        ) {
                            refresh()
                        }
                    } else {
                        mRootView.showMessage(responesBean.msg)
                    }
                }
            })
    }

    /**
     * Submits license data with a loading indicator; on success the response data is passed to
     * `submitSuccess` as a String.
     */
    fun submitLicense(body: CodeLicenseBean?) {
        mModel!!.submitLicense(body)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? -> mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<*>?>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<*>) {
                    if (responesBean.isSuccess) {
                        mRootView.submitSuccess(responesBean.data as String)
                    } else {
                        mRootView.showMessage(responesBean.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    /**
     * Looks up the license tied to a code, without any loading indicator since the subscribe and
     * finally hooks are empty.
     */
    fun getCodeLicense(userType: String, code: String?) {
        mModel!!.getCodeLicense(userType, code)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? -> }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<CodeLicenseBean?>?>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<CodeLicenseBean?>) {
                    if (responesBean.isSuccess) {
                        // A success with null data shows nothing.
                        if (null != responesBean.data) mRootView.showDialog(responesBean.data)
                    } else if ("10000" == responesBean.code) {
                        ARouter.getInstance().build("/mine/AuthManageActivity")
                            .withInt("type", userType.toInt()).navigation()
                    } else if ("10001" == responesBean.code) {
                        mRootView.showMessage("信息获取成功，请按照窗口人员指引继续办事")
                        mRootView.showDialog(null)
                    } else {
                        // Any other failure still opens the dialog, with null, and shows no
                        // message.
                        mRootView.showDialog(null)
                    }
                }
            })
    }

    /**
     * Requests camera and external storage access and starts the Wii auth only once both are
     * granted.
     */
    fun getPermissions(rxPermissions: RxPermissions?) {
        val permission: PermissionUtil.RequestPermission = object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                getWiiAuth()
            }

            // A plain denial does nothing, so the user can simply try again.
            override fun onRequestPermissionFailure(permissions: List<String?>?) {}
            // When the user chose never to be asked again, a hint string is shown instead.
            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String?>?) {
                mRootView.showMessage(mApplication!!.getString(R.string.public_competence_hint))
            }
        }
        PermissionUtil.launchCameraAndExternalStorage(permission, rxPermissions, mErrorHandler)
    }

    /**
     * Requests Wii user info with a fixed body of "authType" and "mode".
     */
    fun getWiiAuth() {
        val body = RxMapBuild.created()
            .put("authType", "SdkRegular")
            .put("mode", "66")
            .buildRequestBody()
        mModel!!.getWiiAuth(body)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? -> mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<WiiUserInfoBean?>?>(mErrorHandler) {
                override fun onNext(wiiUserInfoBeanHttpRespones: HttpResponse<WiiUserInfoBean?>) {
                    if (wiiUserInfoBeanHttpRespones.isSuccess) {
                        // Caches the user info under the `WiiUserInfoBean` class name before
                        // handing the same object to the view.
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

    /**
     * Asks whether the given user type is authenticated and passes the returned string to the view
     * unchanged.
     */
    fun isAuth(userType: String?) {
        mModel!!.getIsAuth(userType)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<String?>?>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<String?>) {
                    if (responesBean.isSuccess) {
                        mRootView.isAuth(responesBean.data)
                    } else {
                        mRootView.showMessage(responesBean.msg)
                    }
                }
            })
    }

    /**
     * Builds four new menu items on every read, in display order: electronic license, electronic
     * materials, code usage records and usage notes. All four use routeType "1" and homePageId
     * "SHB01208", with serviceIds running from "SHB0120801" to "SHB0120804".
     */
    val contentData: List<TangramItemBean>
        get() {
            val tangramItemBean =
                TangramItemBean("电子证照", R.drawable.ic_enterprise_code_license, "/mine/LicenseActivity")
            tangramItemBean.routeType = "1"
            tangramItemBean.serviceId = "SHB0120801"
            tangramItemBean.homePageId = "SHB01208"
            val tangramItemBean2 =
                TangramItemBean("电子材料", R.drawable.ic_enterprise_code_dzcl, "/enterprise/EmptyActivity")
            tangramItemBean2.routeType = "1"
            tangramItemBean2.params = "电子材料"
            tangramItemBean2.serviceId = "SHB0120802"
            tangramItemBean2.homePageId = "SHB01208"
            val tangramItemBean3 =
                TangramItemBean("用码记录", R.drawable.ic_enterprise_code_record, "/mine/WorkQueryActivity")
            tangramItemBean3.routeType = "1"
            tangramItemBean3.serviceId = "SHB0120803"
            tangramItemBean3.homePageId = "SHB01208"
            val tangramItemBean4 =
                TangramItemBean("使用须知", R.drawable.ic_enterprise_code_syxz, "/enterprise/EmptyActivity")
            tangramItemBean4.routeType = "1"
            tangramItemBean4.params = "使用须知"
            tangramItemBean4.serviceId = "SHB0120804"
            tangramItemBean4.homePageId = "SHB01208"
            return listOf(tangramItemBean, tangramItemBean2, tangramItemBean3, tangramItemBean4)
        }
}
