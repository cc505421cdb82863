/*
 * Drives the forgot-gesture flow. Each method runs a model call on the IO scheduler, wraps it in
 * the view's loading indicator, and delivers the result on the main thread until the view's
 * lifecycle ends. A successful response fires the matching view callback, a failed response shows
 * its message, and errors go to RxErrorHandler.
 */
package com.sy.module_login.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.sy.commonsdk.entity.HttpResponse
import com.sy.module_login.mvp.contract.ForgetGesturesContract
import com.sy.module_login.mvp.model.entity.RequestSmsBody

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * ================================================
 * 忘记手势密码
 * ================================================
 */

@ActivityScope
class ForgetGesturesPresenter
/**
 * Dagger passes in the module's model and view, which BasePresenter keeps as mModel and mRootView.
 */
@Inject
constructor(model: ForgetGesturesContract.Model, rootView: ForgetGesturesContract.View) : BasePresenter<ForgetGesturesContract.Model, ForgetGesturesContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    fun getSms(mobile: String) {
        val body = RequestSmsBody()
        // The request body carries only the phone number.
        body.phone = mobile
        // Order matters here: the first subscribeOn sends the request to IO, and the second makes
        // doOnSubscribe, and so showLoading, run on the main thread. doFinally hides the loading
        // indicator on success, on error or on disposal.
        mModel?.getSms(body)
                ?.subscribeOn(Schedulers.io())
                ?.doOnSubscribe(Consumer { mRootView.showLoading() })
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doFinally { mRootView.hideLoading()
                }
                ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<HttpResponse<*>>(mErrorHandler) {
                    // isSuccess is the server's own flag. A false value is not an Rx error, so its
                    // msg is shown directly.
                    override fun onNext(t: HttpResponse<*>) {
                        if(t.isSuccess){
                            mRootView.httpResponse()
                        }else{
                            mRootView.showMessage(t.msg)
                        }
                    }

                })
    }

    fun checkSmsCode(moblie: String, code: String) {
        // Uses the same thread and lifecycle setup as getSms, sending the mobile number and code
        // to the server for checking.
        mModel.checkSmsCode(moblie, code)
                ?.subscribeOn(Schedulers.io())
                ?.doOnSubscribe(Consumer { mRootView.showLoading() })
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doFinally { mRootView.hideLoading() }
                ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                ?.subscribe( object :ErrorHandleSubscriber<HttpResponse<*>>(mErrorHandler){
                    // Only an accepted code reaches checkSuccess; a rejected one shows the
                    // server's msg.
                    override fun onNext(t: HttpResponse<*>) {
                      if (t.isSuccess){
                          mRootView.checkSuccess()
                      }else{
                          mRootView.showMessage(t.msg)
                      }
                    }

                })

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
