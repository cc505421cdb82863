/*
 * Shows a Tangram cell as a card with a background image, an icon, a title and a subtitle, all
 * read from the cell's string params. Construction inflates the layout into this LinearLayout.
 * postBindView fills it on each bind, and cellInited sets the click listener and starts exposure
 * tracing.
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

class PageWz35View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_35, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"), findViewById(R.id.iv_app_view))
        GlideUtils.loadImage(context, cell.optStringParam("backgroundUrl"), findViewById<RadiuImageView>(R.id.iv_app_bg_view))

        // CENTER_CROP scales the icon to cover its whole view and trims what overflows, keeping
        // its proportions.
        findViewById<ImageView>(R.id.iv_app_view)?.scaleType= ImageView.ScaleType.CENTER_CROP
        findViewById<TextView>(R.id.tv_app_view)?.text = cell.optStringParam("mainName")
        findViewById<TextView>(R.id.tv_app_subtitle_view)?.text = cell.optStringParam("subName")
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        // Tracing is skipped when the cell has no service manager, and nothing is traced if
        // ExposureSupport is not registered.
        if (cell!!.serviceManager != null){
            val service = cell.serviceManager!!.getService(ExposureSupport::class.java)
            service?.onTrace(this,cell,cell.type)
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {}
}
