/*
 * Shows one Tangram cell as an inflated layout with just an icon and a title. cellInited wires
 * clicks to the cell and, when the service manager offers it, traces exposure. postBindView loads
 * the icon and sets the title on every bind, and the empty unbind hook leaves the old content in
 * place.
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

class PageWz2601View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_2601, this, true)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // Clicks go to the cell itself. The cell!! below throws if the engine passes null.
        setOnClickListener(cell)
        if (null != cell!!.serviceManager) {
            val service: ExposureSupport? = cell.serviceManager!!.getService(ExposureSupport::class.java)
            service?.onTrace(this, cell, cell.type)
        }
    }


    override fun postBindView(cell: BaseCell<*>?) {
        // No background image is bound, so the layout's own background stays as it is.
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"), findViewById(R.id.iv_app_view))
        findViewById<ImageView>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        // A null view lookup is skipped by the safe call, leaving the title unset.
        findViewById<TextView>(R.id.tv_app_view)?.text = cell.optStringParam("mainName")
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
    }
}
