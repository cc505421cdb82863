/*
 * Footer cell with a title, a subtitle, a rounded background behind tv_app_next_view and a view
 * hidden for the first cell. cellInited makes the cell the click listener and traces exposure when
 * ExposureSupport is available.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.sy.commonsdk.util.DrawableUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

import kotlinx.android.synthetic.main.tangram_view_wz_05_footer.view.*

class PageWz05FooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_05_footer, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        tv_app_view?.text = cell!!.optStringParam("mainName")
        tv_app_subtitle_view?.text = cell!!.optStringParam("subName")

        // DrawableUtils rebuilds this background from fixed arguments on every bind, so it never
        // depends on the cell's data.
        tv_app_next_view?.background = DrawableUtils.getRoundRectDrawable(45, Color.parseColor("#4A95EA"))
        // The view is hidden only when the cell's pos is 0. For example, pos 0 gives GONE and pos
        // 3 gives VISIBLE. GONE also frees the view's space in the layout.
        view_app_view.visibility = if (cell!!.pos != 0) View.VISIBLE else View.GONE
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // Clicks on the footer, including on tv_app_next_view unless that child handles them
        // itself, go to the cell.
        setOnClickListener(cell)
        if (cell!!.serviceManager != null) {
            val exposureSupport = cell.serviceManager!!
                    .getService(ExposureSupport::class.java)
            if (exposureSupport != null) {
                exposureSupport.onTrace(this, cell, cell.type)
            }
        }
    }

    // Unbinding leaves the background and visibility as set, and the next bind sets both again.
    override fun postUnBindView(cell: BaseCell<*>?) {
    }
}
