/*
 * Shows one card of a multi-panel set. It has an icon and a background image loaded by URL and a
 * title and subtitle, all read from the cell's string parameters. They sit over a rounded gradient
 * whose start color cycles with the cell's position. The layout is inflated once in init,
 * postBindView fills every part for the bound cell, and cellInited hands clicks to the cell and
 * reports exposure.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.GlideUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

/**
 * 套件位 多面板
 *
 */
class PageWz18View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    init {
        LayoutInflater.from(this.context).inflate(R.layout.tangram_view_wz_18, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        GlideUtils.loadImage(
            context,
            cell!!.optStringParam("moduleIconUrl"),
            findViewById(R.id.iv_app_view)
        )
        GlideUtils.loadImage(
            context,
            cell.optStringParam("backgroundUrl"),
            findViewById(R.id.iv_app_bg_view)
        )
        findViewById<ImageView?>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        findViewById<TextView>(R.id.tv_app_view)?.text = cell.optStringParam("mainName")
        findViewById<TextView>(R.id.tv_app_subtitle_view)?.text =
            cell.optStringParam("subName")
        // pos % 4 cycles through four start colors, so pos 5 gives 1 and the second color, and pos
        // 8 gives 0 and the first. A negative pos gives a negative remainder in Kotlin and falls
        // to the else branch.
        val index = cell.pos % 4
        val gradient_start: String
        when (index) {
            0 -> gradient_start = "#E8F2FE"
            1 -> gradient_start = "#F7E3E3"
            2 -> gradient_start = "#F6EDE8"
            3 -> gradient_start = "#ECF5EA"
            else -> gradient_start = "#E8F2FE"
        }
        val cl_app_view: ConstraintLayout = findViewById(R.id.cl_app_view)
        // A new drawable is built on every bind, with a left-to-right gradient from the chosen
        // color to white and the four 6f values as its radii. The 1 and the public_white color are
        // passed to DrawableUtils as given.
        cl_app_view.background = DrawableUtils.getRoundRectDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor(gradient_start), Color.parseColor("#FFFFFF")),
            floatArrayOf(6f, 6f, 6f, 6f),
            1,
            ContextCompat.getColor(context,R.color.public_white)
        )
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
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
