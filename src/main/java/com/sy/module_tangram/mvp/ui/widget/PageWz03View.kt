/*
 * Cell that shows one line of text from the cell's mainName param. In cellInited it makes the cell
 * its own click listener and reports exposure when the cell's service manager offers
 * ExposureSupport.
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

import kotlinx.android.synthetic.main.tangram_view_wz_03.view.*

class PageWz03View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_03, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        // The safe call skips the assignment if the synthetic lookup finds no tv_app_view, while
        // the !! throws on a null cell.
        tv_app_view?.text = cell!!.optStringParam("mainName")
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        if (cell!!.serviceManager != null) {
            val exposureSupport = cell.serviceManager!!
                    .getService(ExposureSupport::class.java)
            if (exposureSupport != null) {
                exposureSupport.onTrace(this, cell, cell.type)
            }
        }
    }

    // Unbinding does nothing, so the old text stays until the next bind replaces it.
    override fun postUnBindView(cell: BaseCell<*>?) {
    }
}
