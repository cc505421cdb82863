/*
 * Tangram cell view that lists its extras' children as a five-column grid of icons and titles.
 * postBindView parses the extras into a TangramItemBean, logs the child names, then gives the
 * RecyclerView a new GridLayoutManager and a new MyAdapter filled with the children. Tapping an
 * item navigates to it from the top activity. MyAdapter draws a fixed drawable for the item titled
 * "更多" and loads every other icon from moduleIconUrl.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.LogUtils
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.ktx.toJson
import com.sy.commonsdk.util.ActivityUtils
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.GsonUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

/**
 * 常用事项实际是个recycle
 */
class CommonMatterBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        // Inflate
        LayoutInflater.from(getContext()).inflate(R.layout.tangram_common_matter_banner, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {

        // For a null cell the safe call yields the text "null", which is what gets parsed.
        val itemBean = GsonUtils.fromJson(cell?.extras.toString(), TangramItemBean::class.java)

        val children = itemBean.children
        // The !! throws when the parsed extras have no children list.
        val mainNamesJson = children!!.map {
            it.mainName
        }.toJson()
        LogUtils.debugInfo(mainNamesJson)
        val rvView = findViewById<RecyclerView>(R.id.tangram_rv_view)
        // A new manager and adapter are created on every bind, so a recycled view shows only this
        // cell's items. For example, 12 items fill three rows of 5, 5 and 2.
        rvView.layoutManager = GridLayoutManager(rvView.context, 5)
        val myAdapter = MyAdapter()

        myAdapter.setNewData(children)
        // The item is read back from the adapter by position, so it matches the row that was
        // tapped.
        myAdapter.setOnItemClickListener { _, _, position ->
            ARouterUtils.navigationMatter(ActivityUtils.getTopActivity(), myAdapter.getItem(position))
        }

        rvView.adapter = myAdapter
    }

    override fun cellInited(cell: BaseCell<*>?) { // 如果需要对按钮等控件添加点击事件，可在此处进行，添加事件时，可通过cell使用事件回调
        // 可在此初始化一些view的点击事件处理，注意区分postBindView，本回调只在initial时会被调用一次
        setOnClickListener(cell)

        // 若需要进行exposure信息采集和处理，需要在此处进行如下操作
        val serviceManager = cell!!.serviceManager
        if (serviceManager != null) {
            val exposureSupport = serviceManager.getService(ExposureSupport::class.java)
            exposureSupport?.onTrace(this, cell, cell.type)
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
        // 可在此释放占用的一些资源，避免带来内存隐患，如取消网络请求等
    }

    inner class MyAdapter : BaseQuickAdapter<TangramItemBean, BaseViewHolder>(R.layout.tangram_item_common_matter) {
        override fun convert(holder: BaseViewHolder, item: TangramItemBean) {
            holder.setText(R.id.tv_home_head_title_item, item.mainName)
            // The title must equal "更多" exactly for the local drawable to be used instead of a
            // network load.
            if ("更多" == item.mainName) {
                holder.setImageResource(R.id.iv_home_head_item, R.drawable.ic_home_common_matter_more)
            } else {
                GlideUtils.loadImage(
                    this@CommonMatterBannerView.context, item.moduleIconUrl, holder.getView<ImageView>(R.id.iv_home_head_item)
                )
            }
        }
    }
}
