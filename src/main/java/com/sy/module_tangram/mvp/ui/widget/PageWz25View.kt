/*
 * Shows one Tangram cell as an inflated layout with a rounded-class image, a title and a subtitle.
 * Clicks and exposure tracing are wired once in cellInited. On every bind the image is loaded from
 * backgroundUrl, and the texts come from headerName and subName. Unbinding resets nothing.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sy.commonres.view.RadiuImageView
import com.sy.commonsdk.util.GlideUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class PageWz25View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_25, this, true)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // The cell handles clicks, and the !! on the next line throws for a null cell.
        setOnClickListener(cell)
        if (null != cell!!.serviceManager) {
            val service: ExposureSupport? = cell.serviceManager!!.getService(ExposureSupport::class.java)
            service?.onTrace(this, cell, cell.type)
        }
    }


    override fun postBindView(cell: BaseCell<*>?) {
        // The view named iv_app_view receives backgroundUrl, not moduleIconUrl.
        GlideUtils.loadImage(context, cell!!.optStringParam("backgroundUrl"), findViewById(R.id.iv_app_view))
        // The cast here is RadiuImageView, so the layout must declare that type for this id.
        findViewById<RadiuImageView>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        // The title reads headerName, unlike the mainName used by the sibling views.
        findViewById<TextView>(R.id.tv_app_view)?.text = cell.optStringParam("headerName")
        findViewById<TextView>(R.id.tv_app_subtitle_view)?.text = cell.optStringParam("subName")
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
    }
}
