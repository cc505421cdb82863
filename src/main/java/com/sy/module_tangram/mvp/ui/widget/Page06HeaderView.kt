package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sy.commonsdk.util.GlideUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

/**
 * Block title "006": icon, title and "更多" when there is more.
 */
class Page06HeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_cell_header, this, true)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // The cell itself receives the clicks.
        setOnClickListener(cell)
        cell?.serviceManager?.getService(ExposureSupport::class.java)?.onTrace(this, cell, cell.type)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        val icon = cell?.optStringParam("moduleIconUrl")
        findViewById<View>(R.id.iv_app_view).visibility = if (TextUtils.isEmpty(icon)) View.GONE else View.VISIBLE
        GlideUtils.loadImage(context, icon, findViewById(R.id.iv_app_view))
        findViewById<TextView>(R.id.tv_app_view).text = cell?.optStringParam("mainName")
        // "更多" is only set when the block has more entries or a page behind it; a tap on the
        // header then goes through the cell's click.
        findViewById<TextView>(R.id.tv_app_subtitle_view).text = cell?.optStringParam("subName")
    }

    override fun postUnBindView(cell: BaseCell<*>?) {}
}
