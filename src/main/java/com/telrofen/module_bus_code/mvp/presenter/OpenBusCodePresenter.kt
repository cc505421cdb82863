/*
 * Presenter for OpenBusCodeContract: Dagger passes the model and view bound in OpenBusCodeModule
 * to BasePresenter, then field-injects the error handler, application, image loader and app
 * manager.
 */
package com.telrofen.module_bus_code.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.telrofen.module_bus_code.mvp.contract.OpenBusCodeContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class OpenBusCodePresenter @Inject
constructor(model: OpenBusCodeContract.Model, rootView: OpenBusCodeContract.View) :
    BasePresenter<OpenBusCodeContract.Model, OpenBusCodeContract.View>(model, rootView) {

    // These are injected only after construction, so constructor or init code that touches any of
    // these four lateinit fields throws.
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
