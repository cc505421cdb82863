/*
 * Presents the special zone screen for a single activity scope, binding its contract model and
 * view through the constructor. The four lateinit fields are filled by field injection afterwards.
 * No data is loaded here yet.
 */
package com.mivaza.module_app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.mivaza.module_app.mvp.contract.SpecialZoneContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SpecialZonePresenter @Inject constructor(model: SpecialZoneContract.Model,
                                               rootView: SpecialZoneContract.View)
    : BasePresenter<SpecialZoneContract.Model, SpecialZoneContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Calling super keeps any cleanup BasePresenter performs when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
