/*
 * Activity-scoped presenter joining the OCR model and view through BasePresenter; Dagger passes
 * both to the constructor from OcrModule, then injects the error handler, application, image
 * loader and app manager.
 */
package com.mivaza.modules_ocr.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.mivaza.modules_ocr.mvp.contract.OcrContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class OcrPresenter
@Inject
constructor(model: OcrContract.Model, rootView: OcrContract.View) :
        BasePresenter<OcrContract.Model, OcrContract.View>(model, rootView) {

    // These lateinit fields are filled only after construction, so reading them in the constructor
    // would throw.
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
