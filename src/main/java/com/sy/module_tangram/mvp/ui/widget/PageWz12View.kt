/*
 * Binds a Tangram cell to an icon, a title and a subtitle inflated from tangram_view_wz_12. It
 * shows or hides one extra view, view_app_view, depending on whether the cell's position is even.
 * cellInited runs first and registers the cell as this view's click listener, then reports
 * exposure when an ExposureSupport service exists.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sy.commonsdk.util.GlideUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

/**
 * Tangram 自定义组件
 */
class PageWz12View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.tangram_view_wz_12, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"), findViewById(R.id.iv_app_view))
        findViewById<ImageView?>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        findViewById<TextView?>(R.id.tv_app_view)?.text = cell.optStringParam("mainName")
        findViewById<TextView?>(R.id.tv_app_subtitle_view)?.text = cell.optStringParam("subName")
        // Even positions show the view and odd ones hide it: pos 0 and 2 are visible, pos 1 and 3
        // are gone. A negative odd pos gives -1, which also hides it. Setting the visibility on
        // every bind resets recycled views.
        findViewById<View>(R.id.view_app_view).visibility = if (cell.pos % 2 == 0) View.VISIBLE else View.GONE
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // 处理点击事件
        setOnClickListener(cell)
        // 处理曝光
        if (cell!!.serviceManager != null) {
            // Exposure is reported only when both the service manager and ExposureSupport are
            // present.
            cell.serviceManager!!.getService(ExposureSupport::class.java)?.onTrace(this, cell, cell.type)
        }
    }

}
