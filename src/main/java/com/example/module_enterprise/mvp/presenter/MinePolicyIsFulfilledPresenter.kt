/*
 * The presenter receives its model and view through the constructor, and BasePresenter stores
 * them. The four framework services arrive afterwards by field injection. Until that second step
 * completes, touching any of them throws UninitializedPropertyAccessException.
 */
package com.example.module_enterprise.mvp.presenter

import android.app.Application

import com.example.module_enterprise.mvp.contract.MinePolicyIsFulfilledContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Activity-scoped presenter with no requests of its own. It only carries the injected dependencies
 * and BasePresenter's lifecycle handling.
 */
@ActivityScope
class MinePolicyIsFulfilledPresenter @Inject constructor(model: MinePolicyIsFulfilledContract.Model, rootView: MinePolicyIsFulfilledContract.View) :
    BasePresenter<MinePolicyIsFulfilledContract.Model, MinePolicyIsFulfilledContract.View>(model, rootView) {
    /**
     * This field is unset between construction and member injection.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Extra teardown belongs before or after the super call, but the call itself must stay.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
