/*
 * Wires an appeal contract model and view into an activity-scoped presenter. The injector builds
 * it through the constructor and then fills the four lateinit fields. It starts no requests of its
 * own and leaves teardown to BasePresenter.
 */
package com.mivaza.module_app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.mivaza.module_app.mvp.contract.AppealContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class AppealPresenter @Inject constructor(model: AppealContract.Model, rootView: AppealContract.View)
    : BasePresenter<AppealContract.Model, AppealContract.View>(model, rootView) {
    /**
     * Field injection runs after construction, so no init code may read these lateinit fields.
     */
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
