/*
 * Provides an empty presenter for the version interceptor screen, binding its contract model and
 * view through BasePresenter and receiving the error handler, Application, image loader and app
 * manager by field injection without defining any request logic of its own.
 */
package com.mivaza.module_interceptor.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.mivaza.module_interceptor.mvp.contract.VersionInterceptorContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * ================================================
 * 拦截器 Presenter
 */
@ActivityScope
class VersionInterceptorPresenter @Inject constructor(model: VersionInterceptorContract.Model, rootView: VersionInterceptorContract.View)
    : BasePresenter<VersionInterceptorContract.Model, VersionInterceptorContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Only delegates to BasePresenter's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
