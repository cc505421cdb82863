/*
 * A routed screen that only wires its Dagger component and presenter: initView returns 0 instead
 * of a layout resource id, initData does nothing, and the remaining view methods show snackbar
 * messages, start activities through ArmsUtils and finish.
 */
package com.mivaza.modules_ocr.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.sy.commonsdk.core.RouterHub

import android.content.Intent
import android.os.Bundle
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.mivaza.modules_ocr.di.component.DaggerOcrComponent
import com.mivaza.modules_ocr.di.module.OcrModule
import com.mivaza.modules_ocr.mvp.contract.OcrContract
import com.mivaza.modules_ocr.mvp.presenter.OcrPresenter

/**
 * The OCR screen ("/ocr/ocr"): its contract holds no job yet, so it shows no content of its own.
 */
@Route(path = RouterHub.OCR_OCR_ACTIVITY)
class OcrActivity : KBaseActivity<OcrPresenter>(), OcrContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component from the app-wide component plus an OcrModule bound to this view,
        // then injects the presenter.
        DaggerOcrComponent
            .builder()
            .appComponent(appComponent)
            .ocrModule(OcrModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // 0 is not a layout resource id, so no content layout is named here.
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
