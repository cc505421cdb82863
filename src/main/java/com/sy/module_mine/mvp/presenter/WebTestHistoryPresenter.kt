/*
 * Binds WebTestHistoryContract's model and view to BasePresenter at activity scope and adds no
 * request logic of its own; onDestroy only delegates to the base class.
 */
package com.sy.module_mine.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.module_mine.mvp.contract.WebTestHistoryContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class WebTestHistoryPresenter @Inject constructor(model: WebTestHistoryContract.Model, rootView: WebTestHistoryContract.View) :
    BasePresenter<WebTestHistoryContract.Model, WebTestHistoryContract.View>(model, rootView) {

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Dagger fills these lateinit fields after construction; none of them is read in this class.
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
