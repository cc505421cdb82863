/*
 * Binds a Tangram cell to an icon, a backdrop image, a title and a subtitle inflated from
 * tangram_view_wz_11. The container gets a left-to-right gradient card whose start colour cycles
 * with the cell's position in groups of three, so neighbouring cards alternate between tints.
 * Every bind rebuilds the background from cell.pos, so a recycled view always matches its new
 * position. cellInited makes the cell the click listener and reports exposure.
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
 * Tangram 自定义组件
 */
class PageWz11View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.tangram_view_wz_11, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"), findViewById(R.id.iv_app_view))
        GlideUtils.loadImage(context, cell.optStringParam("backgroundUrl"), findViewById(R.id.iv_app_bg_view))
        findViewById<ImageView?>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        findViewById<TextView?>(R.id.tv_app_view)?.text = cell.optStringParam("mainName")
        findViewById<TextView?>(R.id.tv_app_subtitle_view)?.text = cell.optStringParam("subName")
        // The start tint follows pos % 3: positions 0, 3 and 6 get blue, 1 and 4 red, 2 and 5
        // green. Kotlin's % keeps the sign, so a negative pos such as -1 or -2 matches no branch
        // and falls to the blue else case.
        val startColor = when {
            (cell.pos == 0 || cell.pos % 3 == 0) -> "#E8F2FE" //蓝色
            (cell.pos % 3 == 1) -> "#F6EDE8"//红色
            (cell.pos % 3 == 2) -> "#ECF5EA"//绿色
            else -> "#E8F2FE"
        }
        // Only the start colour varies; the gradient always ends in white. The radii-like float
        // array, the 1 and public_white are passed through to DrawableUtils.
        findViewById<ConstraintLayout>(R.id.cl_app_view).background =
            DrawableUtils.getRoundRectDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor(startColor), Color.parseColor("#FFFFFF"),
                ),
                floatArrayOf(6.0f, 6.0f, 6.0f, 6.0f),
                1, ContextCompat.getColor(context, R.color.public_white))
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // 处理点击事件
        setOnClickListener(cell)
        // 处理曝光
        if (cell!!.serviceManager != null) {
            // Nothing is traced when the cell has no service manager or no ExposureSupport is
            // registered.
            cell.serviceManager!!.getService(ExposureSupport::class.java)?.onTrace(this, cell, cell.type)
        }
    }

}
