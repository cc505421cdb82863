/*
 * Presenter for the guide screen with no behaviour of its own: Dagger passes the model and view to
 * the constructor and injects an error handler, Application, image loader and AppManager into
 * fields that nothing here uses, and onDestroy only calls the base class.
 */
package com.sy.government.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.government.mvp.contract.GuideContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class GuidePresenter @Inject constructor(model: GuideContract.Model, rootView: GuideContract.View) :
    BasePresenter<GuideContract.Model, GuideContract.View>(model, rootView) {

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
