/*
 * Presenter for the authentication screen that makes no requests. It holds the injected model and
 * view from BasePresenter plus an error handler, app manager, Application and image loader, and
 * its onDestroy only calls BasePresenter's teardown.
 */
package com.sy.module_mine.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.module_mine.mvp.contract.AuthenticationContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class AuthenticationPresenter @Inject constructor(model: AuthenticationContract.Model, rootView: AuthenticationContract.View) : BasePresenter<AuthenticationContract.Model, AuthenticationContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }
}
