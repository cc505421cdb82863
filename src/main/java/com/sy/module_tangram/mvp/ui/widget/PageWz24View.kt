/*
 * Shows one Tangram cell as an inflated layout with an icon, a background image, a title and a
 * subtitle. cellInited sends clicks to the cell and reports exposure when the service is present.
 * postBindView fills all four views from the cell's string params on every bind, and unbinding
 * leaves them untouched.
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

class PageWz24View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_24, this, true)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // The cell acts as click listener, and the !! below throws on a null cell.
        setOnClickListener(cell)
        if (null != cell!!.serviceManager) {
            val service: ExposureSupport? = cell.serviceManager!!.getService(ExposureSupport::class.java)
            service?.onTrace(this, cell, cell.type)
        }
    }


    override fun postBindView(cell: BaseCell<*>?) {
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"), findViewById(R.id.iv_app_view))
        // Here the background uses plain loadImage, unlike the loadFilletImage call used for the
        // same view id in PageWz22View.
        GlideUtils.loadImage(context, cell.optStringParam("backgroundUrl"), findViewById(R.id.iv_app_bg_view))
        // Only the icon view gets CENTER_CROP; the background keeps whatever scale type the layout
        // sets.
        findViewById<ImageView>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        findViewById<TextView>(R.id.tv_app_view)?.text = cell.optStringParam("mainName")
        findViewById<TextView>(R.id.tv_app_subtitle_view)?.text = cell.optStringParam("subName")
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
    }
}
