/*
 * A Tangram cell view that shows an icon and a title read from its cell's parameters. The
 * framework calls it in a fixed order. The init block inflates the layout. cellInited wires the
 * click and exposure tracing, postBindView fills the image and text, and postUnBindView does
 * nothing.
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
import kotlinx.android.synthetic.main.tangram_view_convenience.view.*

class ConvenienceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        // The layout is inflated straight into this LinearLayout, so its children become this
        // view's own children and the synthetic accessors can find them.
        LayoutInflater.from(context).inflate(R.layout.tangram_view_convenience, this, true)
    }

    // Requires a non-null cell: a null cell fails on the !! below.
    override fun cellInited(cell: BaseCell<*>?) {
        // The cell itself is the click listener, so a tap on the view is handled by the cell.
        setOnClickListener(cell)
        if (cell!!.serviceManager != null) {
            val exposureSupport =
                cell.serviceManager!!.getService(ExposureSupport::class.java)
            // Exposure is traced only when the cell has a service manager and that manager returns
            // an ExposureSupport. Otherwise nothing is reported.
            exposureSupport?.onTrace(this@ConvenienceView, cell, cell.type)
        }
    }

    override fun postBindView(cell: BaseCell<*>?) {
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"), iv_app_view)
        // CENTER_CROP is set again on every bind, so the icon fills the view and is cropped, not
        // letterboxed.
        iv_app_view?.scaleType = ImageView.ScaleType.CENTER_CROP
        tv_app_view?.text = cell.optStringParam("mainName")
    }

    override fun postUnBindView(cell: BaseCell<*>?) = Unit
}
