/*
 * Builds a one-line section header in code: a bold title, a subtitle on a divider-style
 * background, a flexible spacer, and a fixed label pushed to the right edge. The title and
 * subtitle texts come from the cell's mainName and subName parameters on each bind. A tap anywhere
 * on the row is handed to the cell.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sy.commonsdk.util.SizeUtils
import com.mivaza.module_app.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class EpidemicMatterHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    /**
     * These are nullable but assigned in init, before any bind can touch them.
     */
    private var mTextView: TextView? = null
    private var mTextViewSubtitle: TextView? = null
    private var mTextViewMore: TextView? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        mTextView = TextView(context)
        mTextView?.let { tv ->
            val layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // A 3 dp right margin keeps the subtitle from touching the title.
            layoutParams.setMargins(0, 0, SizeUtils.dp2px(3f), 0)
            tv.setTextColor(ContextCompat.getColor(context, R.color.public_black87))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            tv.typeface = Typeface.DEFAULT_BOLD
            addView(tv, layoutParams)
        }

        mTextViewSubtitle = TextView(context)
        mTextViewSubtitle?.let { tv ->
            tv.setTextColor(Color.parseColor("#6A6A6A"))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            tv.background = ContextCompat.getDrawable(context, R.drawable.public_sp4_divider)
            // The subtitle text gets 10 dp of padding on the left, 7 dp on the right, and 3 dp on
            // the top and bottom, inside its background.
            tv.setPadding(SizeUtils.dp2px(10f), SizeUtils.dp2px(3f), SizeUtils.dp2px(7f), SizeUtils.dp2px(3f))
            addView(tv, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        val view = View(context)
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Weight 1 makes this empty view take all leftover width, so the label added after it ends
        // up at the right edge.
        layoutParams.weight = 1f
        addView(view, layoutParams)
        
        mTextViewMore = TextView(context)
        // The label gets no listener of its own, so a tap on it is handled by the row's click
        // listener set in cellInited.
        mTextViewMore?.let { tv ->
            tv.setTextColor(Color.parseColor("#3091F9"))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            tv.setPadding(SizeUtils.dp2px(15f), SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f))
            tv.text = "更多"
            addView(tv, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
    }

    override fun postBindView(cell: BaseCell<*>?) {
        // Throws if cell is null.
        mTextView?.text = cell!!.optStringParam("mainName")
        mTextViewSubtitle?.text = cell!!.optStringParam("subName")
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        cell!!.serviceManager?.getService(ExposureSupport::class.java)?.onTrace(this, cell, cell.type)
    }

    override fun postUnBindView(cell: BaseCell<*>?) {}

}
