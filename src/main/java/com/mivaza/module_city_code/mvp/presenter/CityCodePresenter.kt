/*
 * Presenter for the city-code activity: Dagger creates it once per activity scope and hands the
 * model and view to BasePresenter, then field-injects an error handler, app manager, application
 * and image loader; the lateinit fields throw if read before injection, and onDestroy only
 * delegates to BasePresenter.
 */
package com.mivaza.module_city_code.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.mivaza.module_city_code.mvp.contract.CityCodeContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class CityCodePresenter @Inject constructor(model: CityCodeContract.Model, rootView: CityCodeContract.View) :
    BasePresenter<CityCodeContract.Model, CityCodeContract.View>(model, rootView) {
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
