/*
 * A multi-type list adapter for NewMatterBean rows. The init block maps four item-type numbers to
 * layouts. convert binds header rows as a date label on a gradient background, and binds both
 * simple row types as an icon-prefixed title above a nested flow list of tags. Footer rows get no
 * binding. setEmptyView empties the data before handing the base adapter an inflated empty view.
 */
package com.mivaza.module_app.mvp.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.util.ImageUtils
import com.sy.commonsdk.util.SpanUtils
import com.sy.commonsdk.util.StringUtils
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.widget.FlowLayoutManager
import com.mivaza.module_app.R
import com.mivaza.module_app.mvp.model.entity.NewMatterBean

/**
 * Description : 新业务二级列表
 */
class NewMatterChildAdapter : BaseMultiItemQuickAdapter<NewMatterBean, BaseViewHolder>(
    null
) {

    /**
     * The base adapter picks the layout by matching each bean's item type against these numbers;
     * type 6 (footer) is inflated but convert binds nothing on it.
     */
    init {
        addItemType(
            8,
            R.layout.app_item_new_matter_header
        )
        addItemType(
            19,
            R.layout.app_item_new_matter_simple
        )
        addItemType(
            12,
            R.layout.app_item_new_matter_simple_last
        )
        addItemType(
            6,
            R.layout.app_item_new_matter_footer
        )
    }

    override fun convert(holder: BaseViewHolder, item: NewMatterBean) {

        when (holder.itemViewType) {
            8 -> {
                // The header label is mainName with "日" appended, so a mainName of "12" shows as
                // "12日".
                holder.itemView.findViewById<TextView>(R.id.tv_app_data_item).text =
                    item.mainName + "日"
                // The background fades left to right from a light orange to white.
                holder.itemView.findViewById<LinearLayout>(R.id.ll_app_item).background =
                    ImageUtils.getRoundRectDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            Color.parseColor("#FFECE2"), Color.parseColor("#ffffff")
                        ),
                        floatArrayOf(8f, 8f, 0f, 0f)
                    )
            }
            // Types 19 and 12 share one binding and differ only in the layout inflated for them.
            19, 12 -> {
                val builder =
                    SpanUtils.with(holder.itemView.findViewById(R.id.tv_app_title_item) as TextView)
                // Only type 0 and type 1 get a leading icon; any other value leaves the title as
                // the tab and mainName alone.
                when (item.type) {
                    0 -> {
                        builder.appendImage(
                            R.drawable.ic_new_new,
                            2
                        )
                    }
                    1 -> {
                        builder.appendImage(
                            R.drawable.ic_new_optimize,
                            2
                        )
                    }
                }
                builder.append("\t" + item.mainName)
                // create() is called only after every append, so the icon and the name land in the
                // title together.
                builder.create()

                // A new layout manager and tag adapter are made on each bind, so a recycled row
                // keeps nothing from the row it showed before.
                holder.itemView.findViewById<RecyclerView>(R.id.rv_app_item).setHasFixedSize(true)
                holder.itemView.findViewById<RecyclerView>(R.id.rv_app_item).layoutManager =
                    FlowLayoutManager()
                val tagAdapter = NewMatterTagAdapter()
                holder.itemView.findViewById<RecyclerView>(R.id.rv_app_item).adapter = tagAdapter
                // The tag list is rebuilt from item.tagNames through StringUtils.StringSplit2List.
                tagAdapter.setNewData(StringUtils.StringSplit2List(item.tagNames))
            }
        }
    }

    /**
     * 设置空视图
     */
    fun setEmptyView(imgRes: Int = R.drawable.bg_none, text: String = "暂无数据") {
        // The rows are cleared first so the list is empty and the empty view can show.
        clear()
        // Inflated with the application context and no parent.
        val emptyView: View = View.inflate(
            Utils.getApp(),
            R.layout.public_item_empty,
            null
        )

        val textView = emptyView.findViewById<View>(R.id.tv_public_empty) as TextView
        val imageView = emptyView.findViewById<View>(R.id.iv_public_empty) as ImageView
        textView.text = text
        imageView.setImageResource(imgRes)
        // The argument is a View, so this calls the base adapter's overload, not this method
        // again.
        setEmptyView(emptyView)
    }

    /**
     * Empties the backing list and redraws the whole list.
     */
    private fun clear() {
        mData.clear()
        notifyDataSetChanged()
    }
}
