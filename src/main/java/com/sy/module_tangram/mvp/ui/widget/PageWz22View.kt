/*
 * Shows one Tangram cell as an inflated layout with an icon, a background image and a title, each
 * taken from the cell's string params. The engine calls cellInited to wire up clicks and exposure
 * tracing, then calls postBindView to fill the views. Unbinding clears nothing, so each bind must
 * overwrite every field it shows.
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

class PageWz22View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        // Inflating with attachToRoot true puts the layout's views under this LinearLayout, so the
        // findViewById calls below search this view's own children.
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_22, this, true)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // The cell itself is the click listener, so any tap is handled by the cell. The cell!! on
        // the next line throws if a null cell is passed.
        setOnClickListener(cell)
        if (null != cell!!.serviceManager) {
            val service: ExposureSupport? = cell.serviceManager!!.getService(ExposureSupport::class.java)
            // Exposure is reported only when the cell has a service manager that provides an
            // ExposureSupport; otherwise tracing is skipped without error.
            service?.onTrace(this, cell, cell.type)
        }
    }


    override fun postBindView(cell: BaseCell<*>?) {
        // Views are looked up by id on every bind rather than cached in fields.
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"), findViewById(R.id.iv_app_view))
        // Unlike the icon, the background goes through loadFilletImage, which takes an extra
        // argument of 6.
        GlideUtils.loadFilletImage(context, cell.optStringParam("backgroundUrl"), findViewById(R.id.iv_app_bg_view),6)
        findViewById<ImageView>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        findViewById<TextView>(R.id.tv_app_view)?.text = cell.optStringParam("mainName")
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
    }
}
