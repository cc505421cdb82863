/*
 * Presenter for the city-code settings activity: Dagger creates it once per activity scope and
 * passes the model and view to BasePresenter, then field-injects four lateinit collaborators,
 * which throw if read before injection; onDestroy only defers to BasePresenter.
 */
package com.mivaza.module_city_code.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.mivaza.module_city_code.mvp.contract.CityCodeSetContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class CityCodeSetPresenter @Inject constructor(model: CityCodeSetContract.Model, rootView: CityCodeSetContract.View) :
    BasePresenter<CityCodeSetContract.Model, CityCodeSetContract.View>(model, rootView) {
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
