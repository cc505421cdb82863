/*
 * Binds a Tangram cell to an icon, a backdrop image, a title and a subtitle inflated from
 * tangram_view_wz_10. It also gives the container a fixed left-to-right gradient card. Every bind
 * reassigns all views and the container background, so recycled views keep nothing from a previous
 * cell. cellInited makes the cell this view's click listener and reports exposure through
 * ExposureSupport when available.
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
class PageWz10View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.tangram_view_wz_10, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"), findViewById(R.id.iv_app_view))
        // Passes backgroundUrl straight to GlideUtils, with no special case for an empty value.
        GlideUtils.loadImage(context, cell.optStringParam("backgroundUrl"), findViewById(R.id.iv_app_bg_view))
        findViewById<ImageView?>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        findViewById<TextView?>(R.id.tv_app_view)?.text = cell.optStringParam("mainName")
        findViewById<TextView?>(R.id.tv_app_subtitle_view)?.text = cell.optStringParam("subName")
        // The gradient runs from #FFF7F7 on the left to white on the right. The four 6.0f values,
        // the 1 and the public_white colour are handed unchanged to
        // DrawableUtils.getRoundRectDrawable.
        findViewById<ConstraintLayout>(R.id.cl_app_view).background =
            DrawableUtils.getRoundRectDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor("#FFF7F7"), Color.parseColor("#FFFFFF"),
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
            // Exposure is traced only if the service manager exists and provides ExposureSupport.
            cell.serviceManager!!.getService(ExposureSupport::class.java)?.onTrace(this, cell, cell.type)
        }
    }

}
