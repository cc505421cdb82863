/*
 * Renders a header Tangram cell with a background image, an icon, a key title and a subtitle, all
 * read from the cell's string params. The layout is inflated into this LinearLayout at
 * construction. postBindView fills it on each bind. cellInited registers the cell as click
 * listener and, when a service manager exists, reports the view for exposure tracing.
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

class PageWz38HeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_38_header, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"), findViewById(R.id.iv_app_view))

        GlideUtils.loadImage(context, cell.optStringParam("backgroundUrl"), findViewById<RadiuImageView>(R.id.iv_app_bg_view))

        // CENTER_CROP makes the icon cover its whole view, keeping its proportions and trimming
        // whatever overflows.
        findViewById<ImageView>(R.id.iv_app_view)?.scaleType= ImageView.ScaleType.CENTER_CROP
        findViewById<TextView>(R.id.tv_app_key_view)?.text = cell.optStringParam("mainName")
        findViewById<TextView>(R.id.tv_app_subtitle_view)?.text = cell.optStringParam("subName")
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        // Without a service manager, exposure tracing is skipped.
        if (cell!!.serviceManager != null){
            val service = cell.serviceManager!!.getService(ExposureSupport::class.java)
            service?.onTrace(this,cell,cell.type)
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {}
}
