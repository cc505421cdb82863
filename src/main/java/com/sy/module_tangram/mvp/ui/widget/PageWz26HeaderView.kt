/*
 * Shows one Tangram header cell as an inflated layout with a rounded-class background image, a key
 * title and a subtitle. Clicks and exposure tracing are set up in cellInited. Every postBindView
 * reloads the image and both texts from the cell's string params, and the unbind hook clears
 * nothing.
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

class PageWz26HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_26_header, this, true)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // The cell is the click listener, and the !! below makes a null cell throw.
        setOnClickListener(cell)
        if (null != cell!!.serviceManager) {
            val service: ExposureSupport? = cell.serviceManager!!.getService(ExposureSupport::class.java)
            service?.onTrace(this, cell, cell.type)
        }
    }


    override fun postBindView(cell: BaseCell<*>?) {
        // Only a background is loaded; this header has no icon image.
        GlideUtils.loadImage(context, cell!!.optStringParam("backgroundUrl"), findViewById(R.id.iv_app_bg_view))
        // CENTER_CROP is set on the background view itself. The RadiuImageView cast requires that
        // type in the layout.
        findViewById<RadiuImageView>(R.id.iv_app_bg_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        // As in PageWz23HeaderView, mainName goes to tv_app_key_view.
        findViewById<TextView>(R.id.tv_app_key_view)?.text = cell.optStringParam("mainName")
        findViewById<TextView>(R.id.tv_app_subtitle_view)?.text = cell.optStringParam("subName")
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
    }
}
