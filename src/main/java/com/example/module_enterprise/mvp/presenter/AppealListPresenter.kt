/*
 * Presenter for the appeal list activity that starts no requests of its own. It holds the model
 * and view passed to its constructor plus the injected error handler, application, image loader
 * and app manager. Its onDestroy adds nothing to BasePresenter's cleanup.
 */
package com.example.module_enterprise.mvp.presenter

import android.app.Application

import com.example.module_enterprise.mvp.contract.AppealListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class AppealListPresenter @Inject constructor(model: AppealListContract.Model, rootView: AppealListContract.View) :
    BasePresenter<AppealListContract.Model, AppealListContract.View>(model, rootView) {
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
