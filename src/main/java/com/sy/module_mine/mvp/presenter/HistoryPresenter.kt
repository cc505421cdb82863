/*
 * Presenter for the history screen that only holds the injected collaborators; onDestroy just
 * defers to BasePresenter. Because it is activity-scoped, one instance is shared within each
 * activity component.
 */
package com.sy.module_mine.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.module_mine.mvp.contract.HistoryContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class HistoryPresenter
@Inject
constructor(model: HistoryContract.Model, rootView: HistoryContract.View) :
    BasePresenter<HistoryContract.Model, HistoryContract.View>(model, rootView) {


    // The lateinit fields are set by injection after construction, and reading one before that
    // throws.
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
