/*
 * Cell that shows a title and subtitle read from the cell's mainName and subName params.
 * cellInited makes the cell the click handler for the whole view.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

import kotlinx.android.synthetic.main.tangram_view_wz_04.view.*

class PageWz04View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_04, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        tv_app_view?.text = cell!!.optStringParam("mainName")
        // The subtitle is read by key exactly like the title. If the layout lacks
        // tv_app_subtitle_view, the safe call skips that line alone.
        tv_app_subtitle_view?.text = cell!!.optStringParam("subName")
    }

    // Exposure is traced only when the service manager offers ExposureSupport.
    override fun cellInited(cell: BaseCell<*>?) {
        // Taps anywhere on this LinearLayout reach the cell, unless a child view handles the click
        // itself.
        setOnClickListener(cell)
        if (cell!!.serviceManager != null) {
            val exposureSupport = cell.serviceManager!!
                    .getService(ExposureSupport::class.java)
            if (exposureSupport != null) {
                exposureSupport.onTrace(this, cell, cell.type)
            }
        }
    }

    // No cleanup happens here; the listener set in cellInited stays attached to the view.
    override fun postUnBindView(cell: BaseCell<*>?) {
    }
}
