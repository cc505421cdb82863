/*
 * Shows a white header cell in a Tangram page: construction inflates the layout into this
 * LinearLayout, postBindView fills two text views from the cell's mainName and subName params, and
 * cellInited routes clicks to the cell and sets up exposure tracking.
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

class PageWzHeader02WhiteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        // The layout is attached to this view as its root, which is what lets postBindView find
        // the title views by id.
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_header_02_white, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        val tvMainTitle = findViewById<TextView>(R.id.tv_app_view)
        // A null cell throws here, while a layout without this id makes the safe call do nothing.
        tvMainTitle?.text = cell!!.optStringParam("mainName")

        val tvSubTitle = findViewById<TextView>(R.id.tv_app_subtitle_view)
        tvSubTitle?.text = cell!!.optStringParam("subName")
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
    }

    override fun cellInited(cell: BaseCell<*>?) {
        //把cell设置给view
        setOnClickListener(cell)
        //监听浏览的
        if (cell!!.serviceManager != null) {
            val exposureSupport =
                cell.serviceManager!!.getService(ExposureSupport::class.java) ?: return
            exposureSupport.onTrace(this, cell, cell.type)
        }
    }

}
