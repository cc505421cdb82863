/*
 * Shows a header with an icon and a background image loaded by URL, plus title and subtitle text,
 * all taken from the cell's string parameters. The layout is inflated into this LinearLayout once
 * in init. postBindView refills every view for each bound cell, and cellInited sets the cell as
 * click listener and traces exposure. postUnBindView leaves the views as they are, so the next
 * bind overwrites them.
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
 * 头部位
 *
 */
class PageWz19HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    init {
        LayoutInflater.from(this.context).inflate(R.layout.tangram_view_wz_19_header, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        GlideUtils.loadImage(
            context,
            cell!!.optStringParam("moduleIconUrl"),
            findViewById(R.id.iv_app_view)
        )
        GlideUtils.loadImage(
            context,
            cell.optStringParam("backgroundUrl"),
            findViewById(R.id.iv_app_bg_view)
        )
        // Only the icon's scale type is set here, and the background view keeps whatever the
        // layout gives it.
        findViewById<ImageView>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        findViewById<TextView>(R.id.tv_app_view)?.text =
            cell.optStringParam("mainName")
        findViewById<TextView>(R.id.tv_app_subtitle_view)?.text =
            cell.optStringParam("subName")
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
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
