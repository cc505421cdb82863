/*
 * Joins the switch version contract model and view in an activity-scoped presenter created by
 * constructor injection. The error handler, app manager, application and image loader arrive later
 * through field injection. It defines no requests.
 */
package com.mivaza.module_app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.mivaza.module_app.mvp.contract.SwitchVersionContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SwitchVersionPresenter @Inject constructor(model: SwitchVersionContract.Model, rootView: SwitchVersionContract.View)
    : BasePresenter<SwitchVersionContract.Model, SwitchVersionContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * The override only delegates, so destroy-time cleanup stays in BasePresenter.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
