/*
 * Presenter for the proxy screen. Dagger builds it from the activity-scoped model and view that
 * ProxyModule provides and passes both to BasePresenter. It adds no behaviour beyond holding the
 * injected helpers.
 */
package com.mivaza.module_other.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.mivaza.module_other.mvp.contract.ProxyContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ProxyPresenter @Inject
constructor(model: ProxyContract.Model, rootView: ProxyContract.View) :
        BasePresenter<ProxyContract.Model, ProxyContract.View>(model, rootView) {
    // These lateinit fields are filled by member injection after the constructor runs, so reading
    // one any earlier throws.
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

}
