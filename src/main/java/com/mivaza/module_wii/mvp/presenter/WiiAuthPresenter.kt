/*
 * Runs a face-authentication flow: it first asks for camera and storage permissions, then builds a
 * RequestWiiAuthBody from either the signed-in user's profile or identity fields in an optional
 * JSON string, and sends it through the model. In the normal path getPermissions comes first,
 * because only its granted callback starts getWiiAuth. A successful response is saved and turned
 * into an AuthRequestContent for the view. The first unsuccessful response triggers one retry,
 * tracked by the shared isFailedOnce flag. A later failure or a stream error closes the view.
 */
package com.mivaza.module_wii.mvp.presenter

import android.app.Application
import cn.weijing.sdk.wiiauth.entities.AuthRequestContent
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.RequestWiiAuthBody
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.util.JsonUtils
import com.sy.commonsdk.util.PermissionUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.UtilsTransActivity
import com.sy.commonsdk.utils.WiiHelper
import com.sy.commonres.view.dialog.IOSDialogFragement
import com.tbruyelle.rxpermissions2.RxPermissions
import com.mivaza.module_wii.mvp.contract.WiiAuthContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class WiiAuthPresenter @Inject constructor(model: WiiAuthContract.Model, rootView: WiiAuthContract.View) : BasePresenter<WiiAuthContract.Model,WiiAuthContract.View>(model,rootView) {

    /**
     * Passed to ErrorHandleSubscriber, so request errors in getWiiAuth go through this handler
     * before the view is closed.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Context used by DataHelper when the successful auth response is stored.
     */
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * A one-element array used as a mutable flag shared by every getWiiAuth call on this
     * presenter. The shown code sets it once and never resets it.
     */
    val isFailedOnce = booleanArrayOf(false)


    companion object{
        //证件类型与认证所用 idType 的对应关系
        val map = mapOf("" to "66","1" to "66", "3" to "414",
                "6" to "66", "7" to "66", "8" to "516","13" to "511","10" to "553")
    }
    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Requests CAMERA and STORAGE together. Every outcome except a full grant ends with the view
     * being closed. The json is forwarded unchanged to getWiiAuth.
     */
    fun getPermissions(rxPermissions: RxPermissions, json:String?=null) {

            PermissionUtils.permission("CAMERA","STORAGE")
                    .rationale(object : PermissionUtils.OnRationaleListener{
                        override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                            // Rationale dialog shown before the request is repeated. Its buttons
                            // either send the user to settings or abandon the flow.
                            val fragement = IOSDialogFragement.newInstance("您拒绝了我们的授权申请，请同意授权，否则该功能无法正常使用!","去设置","取消")


                            fragement.setOnPositiveClickListener(object :IOSDialogFragement.OnPositiveClickListener{
                                override fun setOnPositiveClickListener() {
                                    // Opens this app's system settings page and finishes the
                                    // helper activity that hosts the dialog.
                                    PermissionUtils.launchAppDetailsSettings()
                                    activity.finish()
                                }
                            })
                            fragement.setOnNegativeClickListener(object : IOSDialogFragement.OnNegativeClickListener{
                                override fun setOnNegativeClickListener() {
                                    // Finishes the helper activity and also closes the presenter's
                                    // own view, because authentication cannot continue.
                                    activity.finish()
                                    mRootView.killMyself()
                                }
                            })
                            fragement.show(activity.supportFragmentManager,activity.javaClass.name)
                        }
                    })
                    .beforeDialog(object :PermissionUtils.OnBeforeDialogCancel{
                        override fun onCancel() {
                            mRootView.killMyself()
                        }
                    })
                    .callback(object :PermissionUtils.FullCallback{
                        override fun onGranted(granted: MutableList<String>) {
                            // Authentication starts only once both permissions are granted.
                            getWiiAuth(json)
                        }

                        override fun onDenied(deniedForever: MutableList<String>,denied: MutableList<String>) {
                            // A non-empty deniedForever means asking again will not help, so the
                            // message points the user to the settings screen.
                            if(deniedForever.isNotEmpty()){
                                ArmsUtils.snackbarTextWithLong("无法访问相机或存储 请前往设置-应用管理-穗好办-允许权限")
                            }else{
                                ArmsUtils.snackbarTextWithLong("请求摄像头或存储权限失败")
                            }

                            mRootView.killMyself()
                        }
                    }).theme {

                    }
                    .request("人脸识别需要请求摄像头和存储权限")


    }

    /**
     * Picks the identity source and request mode, then fires the auth request. The realName and
     * idCard captured here are reused when the response builds the AuthRequestContent.
     */
    fun getWiiAuth(json:String?=null){
        val requestWiiAuthBody = RequestWiiAuthBody()
        // These start from the user's profile and are overwritten only by non-empty JSON values.
        var realName:String? = UserHelper.getUserInfo().realName
        var idCard:String = UserHelper.getUserInfo().idCard
        // json 中的身份信息与当前用户不一致时，按 json 中的信息认证
        val jsonTag = json.isNullOrEmpty().not()&&!(JsonUtils.getString(json,"realName")== UserHelper.getUserInfo().realName&&JsonUtils.getString(json,"idCard")== UserHelper.getUserInfo().idCard)
        // Example: JSON with the same realName and idCard as the profile gives false, so the
        // profile branch runs. A different idCard gives true.
        if(jsonTag){
            var realNameJson = JsonUtils.getString(json,"realName")
            // An empty or missing JSON name keeps the profile name. The niaIdInfo map below still
            // reads the raw JSON fields.
            if(realNameJson!=null&&realNameJson.isNotEmpty()){
                realName = realNameJson
            }
            var idCardJson = JsonUtils.getString(json,"idCard")
            if(idCardJson!=null&&idCardJson.isNotEmpty()){
                idCard = idCardJson
            }
            var idType = JsonUtils.getString(json,"idType")

            val authIdType = map.get(idType)
            // If the mapped id type gives mode 66, only the regular SDK request is sent. Any other
            // result switches to mode 146, which also carries identity details in niaIdInfo.
            if(WiiHelper.getMode(authIdType) == 66){
                requestWiiAuthBody.authType = "SdkRegular"
                requestWiiAuthBody.mode = 66
            }else{
                val gender = JsonUtils.getString(json,"sex")
                requestWiiAuthBody.authType = "NiaSdkRegular"
                requestWiiAuthBody.mode = 146
                // Nation falls back to "CHN" when the JSON lookup returns null.
                var nation:String = JsonUtils.getString(json,"nation",null)?: "CHN"

                // A sex value of "0" is sent as "2", and every other value passes through
                // unchanged.
                requestWiiAuthBody.niaIdInfo = mapOf("nation" to nation, "idType" to authIdType,
                        "name" to JsonUtils.getString(json,"realName"), "idNumber" to JsonUtils.getString(json,"idCard"),
                        "sex" to if(gender=="0")  "2" else gender  , "birthDate" to JsonUtils.getString(json,"birthDate"),
                        "expiryDate" to JsonUtils.getString(json,"expiryDate"))
            }


        }else{
            // With no id type argument, the mode choice is left entirely to WiiHelper's own
            // setting.
            if(WiiHelper.getMode() == 66){
                requestWiiAuthBody.authType = "SdkRegular"
                requestWiiAuthBody.mode = 66
            }else{
                val gender = UserHelper.getUserInfo().gender.toString()
                requestWiiAuthBody.authType = "NiaSdkRegular"
                requestWiiAuthBody.mode = 146
                requestWiiAuthBody.niaIdInfo = mapOf("nation" to UserHelper.getUserInfo().nation, "idType" to UserHelper.getUserInfo().idType,
                        "name" to UserHelper.getUserInfo().realName, "idNumber" to UserHelper.getUserInfo().idCard,
                        "sex" to if(gender=="0")  "2" else gender, "birthDate" to UserHelper.getUserInfo().birthDate,
                        "expiryDate" to UserHelper.getUserInfo().expiryDate)
            }

        }
       // The request runs on the io scheduler. The second subscribeOn places doOnSubscribe, and
       // therefore showLoading, on the main thread. Results are observed on the main thread,
       // loading is hidden on any termination, and the stream is tied to the view's lifecycle.
       val observable =  mModel.getWiiAuth(requestWiiAuthBody).subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading()
                }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
               .doFinally { mRootView.hideLoading() }
               .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
       observable.subscribe(object : ErrorHandleSubscriber<HttpResponse<WiiUserInfoBean>>(mErrorHandler){
           override fun onNext(wiiUserInfoBeanHttpRespones: HttpResponse<WiiUserInfoBean>) {
                if(wiiUserInfoBeanHttpRespones.isSuccess){
                    // The response data is stored under the bean's class name as the key.
                    DataHelper.saveDeviceData(mApplication,WiiUserInfoBean::class.java.name,wiiUserInfoBeanHttpRespones.data)
                    if(UserHelper.getUserInfo() != null){
                        val authRequestContent = AuthRequestContent()
                        authRequestContent.certToken = wiiUserInfoBeanHttpRespones.data?.certToken
                        authRequestContent.certTokenSignature = wiiUserInfoBeanHttpRespones.data?.certTokenSignature
                        authRequestContent.mode = requestWiiAuthBody.mode
                        // This may be the JSON-supplied name rather than the profile name,
                        // depending on the branch taken above.
                        authRequestContent.fullName = realName
                        authRequestContent.idNum = idCard
                        mRootView.getWiiUserInfo(authRequestContent)
                    }
                }else if(!isFailedOnce[0]){
                    // The retry passes the same json, so it authenticates the same identity as the
                    // first attempt.
                    getWiiAuth(json)
                    // The flag is set after the retry is started. Because the response arrives
                    // through the asynchronous stream, a failed retry still sees the flag as true
                    // and ends in the final branch.
                    isFailedOnce[0] = true
                }else{
                    // The second unsuccessful response shows the server message and closes the
                    // view.
                    mRootView.showMessage(wiiUserInfoBeanHttpRespones.msg)
                    mRootView.killMyself()
                }

           }

           override fun onError(t: Throwable) {
               // The superclass passes the error to mErrorHandler, and the view is then closed.
               super.onError(t)
               mRootView.killMyself()
           }
       })
    }


}
