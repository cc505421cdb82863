/*
 * Drives the change of the account's bound phone number: getSms requests a verification code and
 * updateUserInfo submits the new number with that code. Both hand a request body to the injected
 * Model and run the returned stream through the same chain, with loading shown and hidden on the
 * main thread, the subscription tied to the view's lifecycle and errors routed to mErrorHandler.
 * In onNext, isSuccess chooses between the success path and showing t.msg.
 */
package com.sy.module_mine.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.module_mine.mvp.contract.UpdateMoblieContract
import com.sy.module_mine.mvp.model.entity.RequestSmsBody

import com.alibaba.android.arouter.launcher.ARouter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.simple.eventbus.EventBus

@ActivityScope
class UpdateMobliePresenter @Inject constructor(model: UpdateMoblieContract.Model, rootView: UpdateMoblieContract.View) :
    BasePresenter<UpdateMoblieContract.Model, UpdateMoblieContract.View>(model, rootView) {

    /**
     * 获取手机验证码
     */
    fun getSms(moblie: String){
        var body = RequestSmsBody()
        body.setPhone(moblie)
        // The first subscribeOn puts the request on an io thread, while the later
        // subscribeOn(mainThread) only moves doOnSubscribe, so showLoading runs on the main
        // thread; a null from getSms skips the whole chain.
        mModel.getSms(body)?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe(Consumer { mRootView.showLoading() })
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doFinally(Action { mRootView.hideLoading() })
            ?.compose(RxLifecycleUtils.bindToLifecycle<HttpResponse<*>>(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<HttpResponse<*>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<*>) {
                    if (t.isSuccess()){
                        mRootView.httpResoponse(body)
                    }else{
                        mRootView.showMessage(t.msg)
                    }
                }
            })

    }

    /**
     * 更换绑定手机号，成功后退出登录并跳转登录页
     */
    fun updateUserInfo(newMoblie: String, code: String){
        var user = UserHelper.getUserInfo()
        // With no stored user nothing is sent and the view gets no message.
        if (user==null){
            return
        }
        var body = RxMapBuild.created()
            .put("businessType","1")
            .put("idCard",user.getIdCard())
            .put("msgAuthCode",code)
            .put("newPhone",newMoblie)
            .put("oldPhone",user.getPhone())
            .put("userId",user.getId())
            .buildRequestBody()
        if (mModel != null) {
            mModel.updateUserInfo(body)
                ?.subscribeOn(Schedulers.io())
                ?.doOnSubscribe(Consumer { mRootView.showLoading() })
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doFinally(Action { mRootView.hideLoading() })
                ?.compose(RxLifecycleUtils.bindToLifecycle<HttpResponse<*>>(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<HttpResponse<*>>(mErrorHandler) {
                    override fun onNext(t: HttpResponse<*>) {
                        if (t.isSuccess()){
                            // On success the local login is cleared, 1 is posted under the tag
                            // "loginlogin_success", killAll receives the MainActivity class name,
                            // and the login route opens so the user signs in with the new number.
                            UserHelper.logout()
                            EventBus.getDefault().post(1, "loginlogin_success")
                            AppManager.getAppManager().killAll("com.mivaza.module_app.mvp.ui.activity.MainActivity")
                            ARouter.getInstance().build("/login/LoginActivity")
                                .navigation()
                        }else{
                            // A failure whose code is "200016" hands that string to httpResoponse
                            // instead of t.msg; other failures show the message.
                            if ("200016" == t.code) {
                                mRootView.httpResoponse("200016")
                                return
                            }
                            mRootView.showMessage(t.msg)
                        }
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Dagger sets these lateinit fields after the constructor, so reading them earlier throws;
     * only mErrorHandler is used here.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

}
