/*
 * Shows a group entry's title from the cell's mainName parameter, with a separator view hidden for
 * the first cell. The layout is inflated once in init. postBindView sets the separator's
 * visibility and the text, and cellInited makes the cell the click listener and reports exposure
 * when an ExposureSupport service exists.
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

/**
 * 分组位
 *
 */
class PageWz16View @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    init {
        LayoutInflater.from(this.context).inflate(R.layout.tangram_view_wz_16, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        // Only the cell at position 0 hides the separator, and every later position shows it.
        if (cell!=null&&cell.pos==0){
            findViewById<View>(R.id.view_app_view).visibility=View.GONE
        }else{
            findViewById<View>(R.id.view_app_view).visibility=View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_app_view)?.text =
                cell!!.optStringParam("mainName")
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        // Exposure is traced only with a non-null service manager that holds an ExposureSupport.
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
