/*
 * Holds a new matter contract model and view for one activity's lifetime, with four injected
 * lateinit collaborators. It issues no calls of its own. Cleanup is left to BasePresenter through
 * an onDestroy that only delegates.
 */
package com.mivaza.module_app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.mivaza.module_app.mvp.contract.NewMatterContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class NewMatterPresenter @Inject constructor(model: NewMatterContract.Model,
                                             rootView: NewMatterContract.View)
    : BasePresenter<NewMatterContract.Model, NewMatterContract.View>(model, rootView) {
    /**
     * These fields are set after the constructor returns, so reading one there would throw.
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
