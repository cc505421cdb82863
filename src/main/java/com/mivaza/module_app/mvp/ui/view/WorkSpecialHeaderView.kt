/*
 * Header card inflated from app_view_work_special_header that layers two images and a title. The
 * cell's backgroundUrl fills iv_app_bg_view, moduleIconUrl fills iv_app_view and mainName goes to
 * tv_app_key_view. cellInited routes clicks on the whole header to the cell when the cell is a
 * click listener. It also reports an exposure through ExposureSupport.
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

import com.sy.commonres.view.RadiuImageView
import com.sy.commonsdk.util.GlideUtils
import com.mivaza.module_app.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

@SuppressLint("ViewConstructor")
class WorkSpecialHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {

        LayoutInflater.from(context).inflate(R.layout.app_view_work_special_header, this, true)
    }


    override fun postBindView(cell: BaseCell<*>?) {
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"),findViewById<ImageView>(R.id.iv_app_view))
        // Background and icon are two separate loads into different views, and both are
        // center-cropped below so each fills its own bounds.
        GlideUtils.loadImage(context, cell.optStringParam("backgroundUrl"),findViewById<RadiuImageView>(R.id.iv_app_bg_view))
        findViewById<ImageView>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        findViewById<RadiuImageView>(R.id.iv_app_bg_view)?.scaleType = ImageView.ScaleType.CENTER_CROP

        findViewById<TextView>(R.id.tv_app_key_view)?.text = cell.optStringParam("mainName")
    }

    /**
     * The as? cast leaves the header without a click handler tied to the cell when the cell is not
     * a View.OnClickListener.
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
