/*
 * Shows one grid entry, an icon loaded by URL and a title, both read from the Tangram cell's
 * string parameters. The layout is inflated into this LinearLayout once in init. postBindView
 * fills it for each bound cell, while cellInited makes the cell the click listener and reports
 * exposure. postUnBindView does nothing, so a later bind simply overwrites the views.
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

/**
 * 金刚位
 *
 */
class PageWz14View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    init {
        LayoutInflater.from(this.context).inflate(R.layout.tangram_view_wz_14, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        GlideUtils.loadImage(
            context,
            cell!!.optStringParam("moduleIconUrl"),
            findViewById(R.id.iv_app_view)
        )
        findViewById<ImageView?>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        findViewById<TextView>(R.id.tv_app_view)?.text =
            cell.optStringParam("mainName")
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        // The exposure trace runs only when the cell carries a service manager and that manager
        // returns an ExposureSupport service, and it is tagged with the cell's type.
        if (cell!!.serviceManager != null) {
            cell.serviceManager!!
                .getService(ExposureSupport::class.java)?.onTrace(
                    this,
                    cell,
                    cell.type
                )
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }
}
