/*
 * Header cell with a background image, a title and a subtitle, all read from the cell by key.
 * postBindView fills the views on each bind, and cellInited makes the cell the click target and
 * traces exposure.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.sy.commonsdk.util.GlideUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

import kotlinx.android.synthetic.main.tangram_view_wz_03_header.view.*

class PageWz03HeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_03_header, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        // The image comes from the backgroundUrl param and is loaded through GlideUtils. The !!
        // throws if the cell is null, before any view is changed.
        GlideUtils.loadImage(context, cell!!.optStringParam("backgroundUrl"), iv_app_view)
        // CENTER_CROP fills the image view and trims whatever overflows, so images of any aspect
        // ratio cover the header without stretching.
        iv_app_view?.scaleType = ImageView.ScaleType.CENTER_CROP
        // The title comes from mainName and the subtitle from subName.
        tv_app_view?.text = cell.optStringParam("mainName")
        tv_app_subtitle_view?.text = cell.optStringParam("subName")
    }

    // The cell itself becomes the click listener. A null cell fails at the !! on the next line.
    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        if (cell!!.serviceManager != null) {
            val exposureSupport = cell.serviceManager!!
                    .getService(ExposureSupport::class.java)
            if (exposureSupport != null) {
                exposureSupport.onTrace(this, cell, cell.type)
            }
        }
    }

    // Nothing is released on unbind. The listener and texts remain until the next cellInited and
    // postBindView overwrite them.
    override fun postUnBindView(cell: BaseCell<*>?) {
    }
}
