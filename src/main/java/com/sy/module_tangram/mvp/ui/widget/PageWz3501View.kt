/*
 * Binds a text-only Tangram cell: the mainName param goes into the title, and the cell's position
 * toggles a divider. The layout is inflated into this view at construction, so postBindView can
 * find its children by id. cellInited hooks up the click listener and exposure tracing.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class PageWz3501View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_3501, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        findViewById<TextView>(R.id.tv_app_view)?.text = cell!!.optStringParam("mainName")
        // Divider is shown only on even positions
        findViewById<View>(R.id.view_app_view).visibility= if (cell!!.pos % 2 == 0) View.VISIBLE else View.GONE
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
