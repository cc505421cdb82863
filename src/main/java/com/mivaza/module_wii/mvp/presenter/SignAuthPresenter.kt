/*
 * Runs a sign-and-verify flow for a screen. start asks the view to launch the sign mini program,
 * and the view reports back through onSignSuccess or onSignFailure. A non-empty token is sent to
 * the model. The returned name and decrypted ID number are then checked against the stored user's
 * realName and idCard, which a JSON string may override. On a match the presenter navigates to the
 * entry item or returns the token; otherwise it finishes as canceled. Call initParams before
 * start, or isLegal stays false and no entry item is set.
 */
package com.mivaza.module_wii.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.LogUtils
import com.sy.commonsdk.entity.AuthUserInfo
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.EncryptUtils
import com.sy.commonsdk.util.JsonUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.RxUtil
import com.mivaza.module_wii.mvp.contract.SignAuthContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SignAuthPresenter @Inject constructor(model: SignAuthContract.Model, rootView: SignAuthContract.View)
    : BasePresenter<SignAuthContract.Model, SignAuthContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    //入口跳转
    private var mBean: TangramItemBean? = null
    //是否合法
    private var isLegal = false


    /**
     * A null bean makes a successful check return the token instead of navigating.
     */
    fun initParams(bean: TangramItemBean?, isLegal: Boolean) {
        this.mBean = bean
        this.isLegal = isLegal
    }

    fun start() {
        // When launchSignMiniProgram returns false, the flow never begins and the screen closes as
        // canceled.
        if (!mRootView.launchSignMiniProgram(isLegal)) {
            mRootView.finishCanceled()
        }
    }

    /**
     * 认证签名返回成功
     */
    fun onSignSuccess(token: String?, json: String? = null) {
        LogUtils.debugInfo("event.token======1")
        // A null or empty token counts as a cancel, and no request is made.
        if (token.isNullOrEmpty()) {
            mRootView.finishCanceled()
            return
        }
        //调用接口判断 实名信息和人脸认证一致性
        getSignUserInfo(token, json)
    }

    /**
     * 取消认证
     */
    fun onSignFailure() {
        mRootView.finishCanceled()
    }

    /**
     * 获取签名认证返回信息 - token
     */
    fun getSignUserInfo(token: String?, json: String? = null) {
        LogUtils.debugInfo("event.token======2")
        // The view's schedulers apply to this request; failures pass through mErrorHandler before
        // onError cancels.
        mModel.getSignUserInfo(token)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<AuthUserInfo>>(mErrorHandler) {
                    override fun onNext(t: HttpResponse<AuthUserInfo>) {
                        val faceName = t.data?.name
                        val app_key = if (ArmsUtils.isProduce()) "<SM4_KEY_PRODUCT>" else "<SM4_KEY_DEV>"
                        // The encrypted cid is decrypted here so it can be compared with the plain
                        // idCard.
                        val faceIdcordCode = EncryptUtils.decryptSm4(t.data?.cid, app_key)
                        var realName = UserHelper.getUserInfo().realName
                        var idCord = UserHelper.getUserInfo().idCard
                        //接收参数更新
                        if (!json.isNullOrEmpty()){
                            JsonUtils.getString(json, "realName")?.let {
                                if (it.isNotEmpty()){
                                    realName = it
                                }
                            }
                            JsonUtils.getString(json, "idCard")?.let {
                                if (it.isNotEmpty()){
                                    idCord = it
                                }
                            }
                        }
                        // Both values must match exactly; a null faceName matches only a null
                        // realName.
                        if (faceName == realName && faceIdcordCode == idCord) {
                            //实名信息和人脸信息一致
                            if (mBean != null) {
                                // Entry via "/city/city_code" sets the app_city_code_first
                                // preference to 1 before navigating.
                                if (mBean?.url == "/city/city_code"){
                                    DataHelper.setIntergerSF(Utils.getApp(),"app_city_code_first",1)
                                }
                                mRootView.navigateMatter(mBean!!)
                            }else{
                                // onSignSuccess ensures a non-null token, and direct callers of
                                // getSignUserInfo must too, or this throws.
                                mRootView.returnToken(token!!)
                            }
                        } else {
                            //实名信息和人脸信息不一致
                            mRootView.showMessage("认证失败，人脸与实名信息不一致")
                            mRootView.finishCanceled()
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.finishCanceled()
                    }
                })

    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the entry item so nothing holds it after destroy.
        mBean = null
    }

}
