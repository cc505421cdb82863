/*
 * Image-only Tangram card inflated from app_view_work_innovate_matter. Binding loads the cell's
 * moduleIconUrl into iv_app_view and center-crops it, and no text is shown. cellInited wires the
 * click to the cell and reports an exposure when ExposureSupport is available.
 */
package com.mivaza.module_app.mvp.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.sy.commonsdk.util.GlideUtils
import com.mivaza.module_app.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

@SuppressLint("ViewConstructor")
class WorkInnovateMatterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.app_view_work_innovate_matter, this, true)
    }


    /**
     * The URL is read through cell!!, so a null cell throws here.
     */
    override fun postBindView(cell: BaseCell<*>?) {
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"),findViewById<ImageView>(R.id.iv_app_view))
        findViewById<ImageView>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * An exposure is traced only when both the service manager and its ExposureSupport service are
     * non-null; otherwise the card goes unreported.
     */
    override fun cellInited(cell: BaseCell<*>?) {
        this.setOnClickListener(cell as? View.OnClickListener)

        // 曝光打点
        if (cell!!.serviceManager != null) {
        val exposureSupport = cell.serviceManager!!.getService(ExposureSupport::class.java)
        if (exposureSupport != null) {
            // 曝光上报
            exposureSupport.onTrace(this, cell, cell.type)
        }
}
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }
}
