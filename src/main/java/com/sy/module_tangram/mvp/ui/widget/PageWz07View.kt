/*
 * Shows one Tangram cell as an image card with a title and a subtitle. cellInited routes taps on
 * the whole view to the cell and registers the cell for exposure tracing when an ExposureSupport
 * service is available. postBindView loads "moduleIconUrl" into the image and fills the two texts
 * from "mainName" and "subName".
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sy.commonsdk.util.GlideUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class PageWz07View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_07, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"), findViewById(R.id.iv_app_view))
        // The image is center-cropped, so an icon whose shape differs from the view's still fills
        // it and is trimmed at the edges.
        findViewById<ImageView>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        findViewById<TextView>(R.id.tv_app_view)?.text = cell.optStringParam("mainName")
        findViewById<TextView>(R.id.tv_app_subtitle_view)?.text = cell.optStringParam("subName")
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        if (cell!!.serviceManager != null) {
            val exposureSupport = cell.serviceManager!!.getService(ExposureSupport::class.java)
            if (exposureSupport != null) {
                exposureSupport.onTrace(this, cell, cell.type)
            }
        }

    }

}
