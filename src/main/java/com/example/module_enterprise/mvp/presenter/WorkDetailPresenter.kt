/*
 * Presenter bound to WorkDetailContract's model and view. It holds the injected dependencies and
 * defines no request of its own, so all its behaviour, onDestroy included, comes from
 * BasePresenter.
 */
package com.example.module_enterprise.mvp.presenter

import android.app.Application

import com.example.module_enterprise.mvp.contract.WorkDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class WorkDetailPresenter @Inject constructor(model: WorkDetailContract.Model, rootView: WorkDetailContract.View) : BasePresenter<WorkDetailContract.Model, WorkDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Only delegates to BasePresenter, so teardown is exactly the base class's.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
