/*
 * Renders a header cell made of a background picture, an icon, a name and a nested four-column
 * RecyclerView of entries. The adapter is built once per view and reused across binds: each
 * postBindView parses the cell's extras JSON into a TangramItemBean and replaces the adapter's
 * data with its list. A tap on an entry goes out on EventBus, not through the cell, so this view
 * registers no click listener of its own.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.GsonUtils
import com.sy.module_tangram.R
import com.sy.module_tangram.mvp.ui.adapter.ViewPageHeader01Adapter
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport
import org.simple.eventbus.EventBus

/**
 * Page header "headre_01": the page's picture, icon and name over a four-column grid of the first
 * block's entries ("list"). Entry taps are posted under "tangrampage" for the page to open.
 */
class PageHeader01View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    /**
     * One adapter lives as long as this view; each bind swaps its data rather than creating a new
     * adapter.
     */
    private val mAdapter = ViewPageHeader01Adapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_page_header_01, this, true)
        findViewById<RecyclerView>(R.id.rv_tangram_view).apply {
            // Four columns, so for example nine entries take three rows: 4, 4 and 1.
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(mAdapter.getItem(position), "tangrampage")
        }
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // Unlike the sibling cells, this view sets no OnClickListener, so a tap on the header
        // itself does not reach the cell.
        cell?.serviceManager?.getService(ExposureSupport::class.java)?.onTrace(this, cell, cell.type)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        // The background and the icon load into two separate views, with no fallback between them.
        GlideUtils.loadImage(context, cell?.optStringParam("backgroundUrl"), findViewById(R.id.iv_app_bg_view))
        GlideUtils.loadImage(context, cell?.optStringParam("moduleIconUrl"), findViewById(R.id.iv_app_view))
        findViewById<TextView>(R.id.tv_app_view).text = cell?.optStringParam("mainName")
        // The whole extras object is serialized back to a JSON string and parsed again, so only
        // fields that TangramItemBean declares survive.
        val item = GsonUtils.fromJson(cell?.extras?.toString(), TangramItemBean::class.java)
        // item?.list passes null instead of throwing when the parse yields no bean.
        mAdapter.setNewData(item?.list)
    }

    override fun postUnBindView(cell: BaseCell<*>?) {}
}
