/*
 * Shows a Tangram cell as a one-line text card inflated from its own layout. cellInited hands taps
 * on the whole view to the cell and reports the cell for exposure tracing. postBindView copies the
 * cell's "mainName" parameter into the text view.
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

class PageWz05View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_05, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        findViewById<TextView>(R.id.tv_app_view)?.text = cell!!.optStringParam("mainName")
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }

    /**
     * Exposure is traced only when the cell has a service manager and that manager supplies an
     * ExposureSupport; otherwise nothing is reported.
     */
    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        if (cell!!.serviceManager != null) {
            val exposureSupport = cell.serviceManager!!.getService(ExposureSupport::class.java)
            if (exposureSupport != null) {
                exposureSupport.onTrace(this, cell, cell.type)
            }
        }

    }

}
