/*
 * Shows one Tangram header cell as an inflated layout with an icon, a key title and a subtitle.
 * When the cell is attached, clicks and exposure tracing are wired. Each bind then sets the views
 * again from the cell's string params, and the unbind hook leaves them as they are.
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

class PageWz23HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_23_header, this, true)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // The cell is the click listener. The !! below makes a null cell fail here rather than
        // later.
        setOnClickListener(cell)
        if (null != cell!!.serviceManager) {
            val service: ExposureSupport? = cell.serviceManager!!.getService(ExposureSupport::class.java)
            service?.onTrace(this, cell, cell.type)
        }
    }


    override fun postBindView(cell: BaseCell<*>?) {
        // Header cells read the icon URL, but no background URL is read.
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"), findViewById(R.id.iv_app_view))
        findViewById<ImageView>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        // The title goes to tv_app_key_view rather than tv_app_view. A layout change must keep
        // these ids in step.
        findViewById<TextView>(R.id.tv_app_key_view)?.text = cell.optStringParam("mainName")
        findViewById<TextView>(R.id.tv_app_subtitle_view)?.text = cell.optStringParam("subName")
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
    }
}
