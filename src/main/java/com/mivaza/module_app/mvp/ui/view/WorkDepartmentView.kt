/*
 * Tangram card whose children come from app_view_work_department, inflated straight into this
 * LinearLayout. Each bind loads the cell's moduleIconUrl into iv_app_view with center cropping and
 * writes mainName into tv_app_view. cellInited routes clicks on the card to the cell. It reports
 * one exposure when the cell's service manager supplies ExposureSupport.
 */
package com.mivaza.module_app.mvp.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sy.commonsdk.util.GlideUtils
import com.mivaza.module_app.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

@SuppressLint("ViewConstructor")
class WorkDepartmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {

        LayoutInflater.from(context).inflate(R.layout.app_view_work_department, this, true)
    }


    /**
     * Views are looked up by id on every bind rather than cached, so the inflated layout must
     * contain both iv_app_view and tv_app_view.
     */
    override fun postBindView(cell: BaseCell<*>?) {
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"),findViewById<ImageView>(R.id.iv_app_view))
        findViewById<ImageView>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        findViewById<TextView>(R.id.tv_app_view)?.text = cell.optStringParam("mainName")
    }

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
