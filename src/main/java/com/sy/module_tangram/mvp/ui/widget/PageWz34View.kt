/*
 * Renders a Tangram cell as a row with a Glide-loaded icon, a title from mainName, and a divider
 * whose visibility depends on the cell's position. The layout is inflated into this LinearLayout
 * once at construction. postBindView fills it from the cell's string params on every bind.
 * cellInited makes the cell the click listener and reports the view to ExposureSupport when a
 * service manager exists.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sy.commonsdk.util.GlideUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class PageWz34View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_34, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"), findViewById(R.id.iv_app_view))
        findViewById<ImageView>(R.id.iv_app_view)?.scaleType= ImageView.ScaleType.CENTER_CROP
        findViewById<TextView>(R.id.tv_app_view)?.text = cell.optStringParam("mainName")
        // Divider is shown only on even positions
        findViewById<View>(R.id.view_app_view).visibility= if (cell.pos % 2 == 0) View.VISIBLE else View.GONE
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        if (cell!!.serviceManager != null){
            val service = cell.serviceManager!!.getService(ExposureSupport::class.java)
            service?.onTrace(this,cell,cell.type)
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {}
}
