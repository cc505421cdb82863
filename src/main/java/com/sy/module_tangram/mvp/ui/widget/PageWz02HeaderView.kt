/*
 * Shows a header cell with two images and two texts: moduleIconUrl goes into the icon view and
 * backgroundUrl into a separate background view, while mainName and subName fill the title and
 * subtitle. The constructor inflates the layout once. cellInited attaches the cell as the click
 * listener and registers exposure. postBindView overwrites every view on each bind, which is why
 * unbind does nothing.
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
 * Tangram header cell view with an icon, a background image, a title and a subtitle.
 */
class PageWz02HeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),ITangramViewLifeCycle{

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_02_header, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"),
                findViewById(R.id.iv_app_view))

        // The two images load independently through GlideUtils. Only the icon view gets
        // CENTER_CROP below, so the background keeps the scale type set in its layout.
        GlideUtils.loadImage(context, cell.optStringParam("backgroundUrl"),
                findViewById(R.id.iv_app_bg_view))

        findViewById<ImageView>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        findViewById<TextView>(R.id.tv_app_view)?.text = cell.optStringParam("mainName")
        findViewById<TextView>(R.id.tv_app_subtitle_view)?.text = cell.optStringParam("subName")
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        // Tracing is skipped when the cell has no service manager or no ExposureSupport is
        // registered in it.
        if (cell!!.serviceManager != null) {
            var service = cell.serviceManager!!.getService(ExposureSupport::class.java)
            if (service != null) {
                service.onTrace(this, cell, cell.type)
            }
        }
    }
}
