/*
 * Shows one title item whose divider visibility and margins depend on its position, using the
 * tangram_view_wz_15 layout. postBindView sets mainName as the text and, from cell.pos, toggles
 * the divider view and moves its margins. cellInited routes clicks to the cell and reports
 * exposure. Views are reused across positions, so each branch sets every value it touches.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sy.commonsdk.util.SizeUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

/**
 * Tangram grid cell view showing a title; the divider is hidden in the first row
 * and the margins alternate between odd and even positions.
 */
class PageWz02NewView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_15, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        findViewById<TextView>(R.id.tv_app_view)?.text = cell!!.optStringParam("mainName")
        // The divider's parent must be a ConstraintLayout, or this cast throws. The params object
        // is edited in place below.
        val layoutParams = findViewById<View>(R.id.view_app_view).layoutParams as ConstraintLayout.LayoutParams
        // Positions 0 to 2 hide the divider and later positions show it: pos 2 is GONE, pos 3 is
        // VISIBLE.
        if (cell!!.pos < 3) {
            findViewById<View>(R.id.view_app_view).visibility = View.GONE
        } else {
            findViewById<View>(R.id.view_app_view).visibility = View.VISIBLE
        }
        // Odd positions get a 15dp start margin and even ones a 15dp end margin. For example, pos
        // 5 gets start 15dp and end dp2px(0f), and pos 4 the reverse. Both sides are set each time
        // to overwrite what a previous position left.
        if (cell.pos % 2 == 1) {
            layoutParams.marginStart = SizeUtils.dp2px(15f)
            layoutParams.marginEnd = SizeUtils.dp2px(0f)
        } else {
            layoutParams.marginStart = SizeUtils.dp2px(0f)
            layoutParams.marginEnd = SizeUtils.dp2px(15f)
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        if (cell!!.serviceManager != null) {
            var service = cell.serviceManager!!.getService(ExposureSupport::class.java)
            if (service != null) {
                service.onTrace(this, cell, cell.type)
            }
        }
    }
}
