/*
 * Binds a header Tangram cell that shows only its mainName param as a title. The layout is
 * inflated into this LinearLayout at construction, so postBindView can look up the title by id.
 * cellInited makes the cell the click listener and passes the view, the cell and its type to
 * ExposureSupport for tracing.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class PageWzHeader01View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_header_01, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        findViewById<TextView>(R.id.tv_app_view)?.text = cell!!.optStringParam("mainName")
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
