/*
 * Runs the identity-verification screen's requests and saves their results. getPermissions asks
 * for camera and storage access and, once enough is granted, calls wiiAuth. wiiAuth turns the form
 * map built from getData's keys into a request, then stores the result and passes it to the view.
 * A second chain starts at auth or getSignUserInfo and goes to checkIdCard. From there it either
 * calls the private auth directly, or hands a prepared body to the view through isBindNewMobile,
 * which leads to authBindewMobile. Both branches end in getUserInfo, which calls authSuccess.
 * Every successful response is saved through DataHelper under the fully qualified class name of
 * its payload type.
 */
package com.sy.module_login.mvp.presenter

import android.app.Activity
import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import com.sy.commonsdk.entity.AuthUserInfo
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.InputItemBean
import com.sy.commonsdk.entity.RequestWiiAuthBody
import com.sy.commonsdk.entity.UserInfoBean
import com.sy.commonsdk.entity.UserTokenBean
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.util.PermissionUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.util.UtilsTransActivity
import com.sy.commonsdk.utils.RxUtil
import com.sy.commonres.view.dialog.IOSDialogFragement
import com.sy.module_login.mvp.contract.VerifiedContract
import com.sy.module_login.mvp.model.entity.RequestAuthBody
import com.sy.module_login.mvp.model.entity.RequestIdCardCheckBody
import com.sy.module_login.mvp.model.entity.TokenModelBean
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Activity-scoped, so one instance lives with each verification screen; the model and view come in
 * through the constructor and are reached as mModel and mRootView.
 */
@ActivityScope
class VerifiedPresenter @Inject constructor(
    model: VerifiedContract.Model,
    rootView: VerifiedContract.View
) :
    BasePresenter<VerifiedContract.Model, VerifiedContract.View>(model, rootView) {

    /**
     * The fields are injected after construction, so reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Used as the context when wiiAuth saves its result; the other methods use Utils.getApp()
     * instead.
     */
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
     * 获取摄像头和存储权限
     */
    fun getPermissions(rxPermissions: RxPermissions?, map: MutableMap<String, String>) {
        // Both permission groups are requested in one call, and every callback below reacts to
        // that single request.
        PermissionUtils.permission(
            "CAMERA",
            "STORAGE"
        ).rationale(object : PermissionUtils.OnRationaleListener {
                // Runs when the user has already refused once. The dialog's positive button opens
                // the app's settings page and the negative button closes the screen; both first
                // finish the helper activity that hosts the request.
                override fun rationale(
                    activity: UtilsTransActivity,
                    shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
                ) {
                    val fragement = IOSDialogFragement.newInstance(
                        "您拒绝了我们的授权申请，请同意授权，否则该功能无法正常使用!",
                        "去设置",
                        "取消",
                    )
                    fragement.setOnPositiveClickListener(object : IOSDialogFragement.OnPositiveClickListener {
                        override fun setOnPositiveClickListener() {
                            PermissionUtils.launchAppDetailsSettings()
                            activity.finish()
                        }

                    })
                    fragement.setOnNegativeClickListener(object : IOSDialogFragement.OnNegativeClickListener {
                        override fun setOnNegativeClickListener() {
                            activity.finish()
                            // Finishing the helper activity alone would leave the verification
                            // screen open, so the view is closed as well.
                            mRootView?.killMyself()
                        }

                    })
                    // The activity's class name is used as the fragment tag.
                    fragement.show(activity.supportFragmentManager, activity.javaClass.name)
                }
            })
            .beforeDialog(object : PermissionUtils.OnBeforeDialogCancel {
                // Cancelling the pre-request dialog closes the screen without requesting anything.
                override fun onCancel() {
                    mRootView?.killMyself()
                }

            }).callback(object : PermissionUtils.FullCallback {
                override fun onGranted(granted: List<String>) {
                    // Face recognition starts only when at least two entries come back granted;
                    // with a single grant nothing happens and no message is shown.
                    if (granted.size >= 2) {
                        wiiAuth(map)
                    }
                }

                override fun onDenied(
                    deniedForever: List<String>,
                    denied: List<String>
                ) {
                    // A permanent denial can only be reversed in system settings, so the message
                    // points there; an ordinary denial gets a shorter retry message.
                    if (!deniedForever.isNullOrEmpty()) {
                        ArmsUtils.snackbarTextWithLong("无法访问相机或存储 请前往设置-应用管理-穗好办-允许权限")
                    } else {
                        ArmsUtils.snackbarTextWithLong("请求摄像头或存储权限失败")
                    }
                }

            }).theme(object : PermissionUtils.ThemeCallback {
                // Left empty, so the helper activity keeps its default appearance.
                override fun onActivityCreate(activity: Activity?) {
                }
            }).request("人脸识别需要请求摄像头和存储权限")

    }

    /**
     * 实名认证
     */
    fun wiiAuth(map: MutableMap<String, String>) {
        // The branch depends on map["idType"]. With "66" (getData's default) the body gets
        // authType SdkRegular and mode 66, and the form map is not attached. With "553" it gets
        // NiaSdkRegular and mode 146, with the map attached. With any other value, including a
        // missing key, it takes the same NiaSdkRegular path after writing nation = "CHN".
        var mBody = RequestWiiAuthBody()
        if (map["idType"] == "66") {
            mBody.authType = "SdkRegular"
            mBody.mode = 66
        } else if (map["idType"] == "553") {
            mBody.authType = "NiaSdkRegular"
            mBody.mode = 146
            mBody.niaIdInfo = map
        } else {
            // This writes into the caller's map, so the caller sees nation set to CHN after the
            // call, replacing any value it held.
            map["nation"] = "CHN"
            mBody.authType = "NiaSdkRegular"
            mBody.mode = 146
            mBody.niaIdInfo = map
        }
        // RxUtil.applySchedulers receives the view, so threading and view handling come from that
        // shared helper rather than from the explicit chains used by the later methods.
        mModel!!.getWiiAuth(mBody)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<WiiUserInfoBean>>(mErrorHandler) {
                override fun onNext(wiiUserInfoBeanHttpRespones: HttpResponse<WiiUserInfoBean>) {
                    if (wiiUserInfoBeanHttpRespones.isSuccess) {
                        // The result is saved before the view receives it, so anything the view
                        // triggers can already read it from storage.
                        DataHelper.saveDeviceData(
                            mApplication, WiiUserInfoBean::class.java.name,
                            wiiUserInfoBeanHttpRespones.data
                        )
                        mRootView!!.getWiiUserInfo(wiiUserInfoBeanHttpRespones.data)
                    } else {
                        mRootView!!.showMessage(wiiUserInfoBeanHttpRespones.msg)
                    }
                }
            })
    }

    /**
     * 根据证件类型和token认证
     */
    fun auth(name: String, idCard: String, type: Int, token: String) {
        // This public overload skips the sign-info comparison and goes straight to the ID-card
        // check; the private one-argument auth is a separate later step.
        checkIdCard(name, idCard, type, token)
    }



    /**
     * Compares the account behind the token with the entered name and ID number before running the
     * ID-card check. The first subscribeOn(io) decides where the request runs. The later
     * subscribeOn(mainThread) makes doOnSubscribe, and therefore showLoading, run on the main
     * thread. doFinally hides the loader on success, error or disposal. bindToLifecycle cancels
     * the request when the view's lifecycle ends.
     */
    fun getSignUserInfo(name: String, idCard: String, type: Int, token: String) {
        mModel!!.getSignUserInfo(token)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    mRootView!!.showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                override fun run() {
                    mRootView!!.hideLoading()
                }
            })
            .compose<HttpResponse<AuthUserInfo>>(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<AuthUserInfo>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<AuthUserInfo>) {
                    if (responesBean.isSuccess) {
                        // A success response with null data shows nothing and goes no further.
                        responesBean?.data?.let {
                            // Exact, case-sensitive string equality: an ID number ending in "x"
                            // does not match one ending in "X", and either mismatch stops the flow
                            // with a message.
                            if (name == it.name && idCard == it.cid) {
                                checkIdCard(name, idCard, type, token)
                            } else {
                                mRootView!!.showMessage("认证实名返回信息和填报实名信息不一致，请重新认证")
                            }
                        }

                    } else {
                        mRootView!!.showMessage(responesBean.msg)
                    }
                }
            })

    }

    /**
     * Second step of the direct path, reached only from checkIdCard on code 200002; it uses the
     * same threading and loading pattern as getSignUserInfo.
     */
    private fun auth(body: RequestAuthBody) {
        mModel!!.auth(body)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    mRootView!!.showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                override fun run() {
                    mRootView!!.hideLoading()
                }
            })
            .compose<HttpResponse<AuthUserInfo>>(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<AuthUserInfo>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<AuthUserInfo>) {
                    if (responesBean.isSuccess) {
                        // The returned AuthUserInfo is saved even when its data is null.
                        DataHelper.saveDeviceData(
                            Utils.getApp(),
                            AuthUserInfo::class.java.name,
                            responesBean.data
                        )
                        // The token is replaced only when one is already stored; if no token
                        // exists, none is created here.
                        if (UserHelper.getUserToken() != null && responesBean.data != null) {
                            DataHelper.saveDeviceData(
                                Utils.getApp(),
                                UserTokenBean::class.java.name,
                                responesBean?.data!!.tokenModel
                            )
                        }
                        // Called only on success; profile loading is what finally reports success
                        // to the view.
                        getUserInfo()
                    } else {
                        mRootView!!.showMessage(responesBean.msg)
                    }
                }
            })
    }

    /**
     * 绑定新手机号并认证
     */
    fun authBindewMobile(body: RequestAuthBody) {
        // Reached after the view accepts isBindNewMobile's prompt, with the body checkIdCard
        // prepared (modifyPhone = true).
        mModel!!.authBindewMobile(body)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    mRootView!!.showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                override fun run() {
                    mRootView!!.hideLoading()
                }
            })
            .compose<HttpResponse<TokenModelBean>>(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<TokenModelBean>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<TokenModelBean>) {
                    if (responesBean.isSuccess) {
                        responesBean.data?.let {
                            // A missing tokenModel leaves the stored token unchanged, but
                            // getUserInfo still runs.
                            if (it.tokenModel != null)
                                DataHelper.saveDeviceData(
                                    Utils.getApp(),
                                    UserTokenBean::class.java.name,
                                    it.tokenModel
                                )
                        }
                        getUserInfo()
                    } else {
                        mRootView!!.showMessage(responesBean.msg)
                    }
                }
            })
    }

    /**
     * Last step of both chains: it saves the fresh UserInfoBean and only then calls authSuccess,
     * so the view can read the saved profile at that point.
     */
    private fun getUserInfo() {
        mModel.getUserInfo()
            .compose<HttpResponse<UserInfoBean>>(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<UserInfoBean>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<UserInfoBean>) {
                    if (responesBean.isSuccess) {
                        DataHelper.saveDeviceData(
                            Utils.getApp(),
                            UserInfoBean::class.java.name,
                            responesBean.data
                        )
                        mRootView!!.authSuccess()
                    } else {
                        mRootView!!.showMessage(responesBean.msg)
                    }
                }
            })
    }

    /**
     * onNext branches on the response code and does not check isSuccess. 200002 continues straight
     * to auth with modifyPhone = false. 200005 prepares a phone-change body and hands it to the
     * view. Any other code is reported to the user.
     */
    private fun checkIdCard(name:String,idCard:String,type: Int,token: String){
        var mBody= RequestIdCardCheckBody()
        mBody.name=name
        mBody.idCard=idCard
        mModel!!.checktIdCard(mBody)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    mRootView!!.showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                override fun run() {
                    mRootView!!.hideLoading()
                }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<*>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<*>) {
                    var body= RequestAuthBody()
                    body.type = type
                    // The same type and token given to auth or getSignUserInfo are carried into
                    // whichever request follows.
                    body.thirdAuthToken =token
                    if ("200002"== responesBean.code){

                        body.modifyPhone=false
                        auth(body)
                    }else if ("200005"== responesBean.code){
                        body.modifyPhone=true
                        // The phone is pre-filled only when a token is stored; otherwise
                        // body.phone keeps the value RequestAuthBody gives it.
                        if (UserHelper.getUserToken()!=null){
                            body.phone = UserHelper.getUserToken().phone
                        }
                        // The view gets both the raw response and the prepared body; this method
                        // sends no further request.
                        mRootView!!.isBindNewMobile(responesBean,body)
                    }else{
                        // msg is preferred; data's toString is the fallback, and when both are
                        // empty or null nothing is shown.
                        if (!responesBean.msg.isNullOrEmpty()){
                            mRootView!!.showMessage(responesBean.msg)
                        }else{
                            responesBean.data?.let {
                                mRootView!!.showMessage(responesBean.data.toString())
                            }
                        }
                    }
                }
            })
    }

    /**
     * The idType and nation keys match the keys wiiAuth reads and writes. The default subValue
     * "66" selects wiiAuth's first branch.
     */
    fun getData(): List<InputItemBean> {
        // Each call builds a new list, so edits to one copy do not affect later calls.
        val mDatas = mutableListOf<InputItemBean>()
        mDatas.add(
            InputItemBean(
                1,
                key = "证照类型",
                value = "身份证",
                subKey = "idType",
                subValue = "66",
                hint = "请选择"
            )
        )
        // No default value is set; for the NiaSdkRegular path with an idType other than "553",
        // wiiAuth overwrites this entry's map key with CHN.
        mDatas.add(
            InputItemBean(
                0,
                key = "国籍",
                subKey = "nation",
                hint = "国家名英文缩写（三字母代码），参照ISO3166标准"
            )
        )
        // Only the name and idNumber rows hold values that wiiAuth passes through the map; the
        // remaining rows are filled in the same way under their own subKeys.
        mDatas.add(InputItemBean(0, key = "姓名", subKey = "name", hint = "请输入"))
        mDatas.add(
            InputItemBean(
                0,
                key = "证件号码",
                subKey = "idNumber",
                hint = "证件号码，字母区分大小写"
            )
        )
        mDatas.add(
            InputItemBean(
                1,
                key = "性别",
                subKey = "sex",
                hint = "请选择"
            )
        )
        mDatas.add(
            InputItemBean(
                1,
                key = "出生日期",
                subKey = "birthDate",
                hint = "请选择"
            )
        )

        // Last row, so it comes after birthDate in the returned order.
        mDatas.add(
            InputItemBean(
                1,
                key = "有效期至",
                subKey = "expiryDate",
                hint = "请选择"
            )
        )
        return mDatas
    }
}
