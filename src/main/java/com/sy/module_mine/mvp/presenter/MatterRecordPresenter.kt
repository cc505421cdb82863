/*
 * Presenter for the matter record screen that only holds injected collaborators and adds nothing
 * to BasePresenter's teardown. Because it is fragment-scoped, its lifetime follows the fragment's
 * component, not the activity's.
 */
package com.sy.module_mine.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.module_mine.mvp.contract.MatterRecordContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class MatterRecordPresenter
@Inject
constructor(model: MatterRecordContract.Model, rootView: MatterRecordContract.View) :
    BasePresenter<MatterRecordContract.Model, MatterRecordContract.View>(model, rootView) {


    // These lateinit fields are filled by injection after construction.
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
