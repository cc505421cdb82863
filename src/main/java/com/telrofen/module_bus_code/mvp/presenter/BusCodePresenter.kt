/*
 * Presenter for BusCodeContract: Dagger passes the model and view bound in BusCodeModule to
 * BasePresenter, then injects the error handler, application, image loader and app manager.
 */
package com.telrofen.module_bus_code.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.telrofen.module_bus_code.mvp.contract.BusCodeContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class BusCodePresenter @Inject
constructor(model: BusCodeContract.Model, rootView: BusCodeContract.View) :
    BasePresenter<BusCodeContract.Model, BusCodeContract.View>(model, rootView) {

    // These lateinit fields are set only after the constructor runs, so constructor and init code
    // must not use them.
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
