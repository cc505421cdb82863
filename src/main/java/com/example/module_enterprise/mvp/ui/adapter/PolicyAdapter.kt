/*
 * Binds PolicyBean rows in enterprise_item_policy. It shows the source and the publish time after
 * fixed prefixes, and the title gets a coloured "[置顶]" prefix when topFlag is 1. A setEmptyView
 * helper clears the rows first and then installs the shared empty layout with an optional icon and
 * message.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.sy.commonsdk.event.PolicyBean
import com.sy.commonsdk.util.SpanUtils
import com.sy.commonsdk.util.Utils

class PolicyAdapter : BaseQuickAdapter<PolicyBean, BaseViewHolder>(R.layout.enterprise_item_policy) {
    override fun convert(holder: BaseViewHolder, item: PolicyBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_source_item).text =
                "消息来源：" + item.newsSource
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_time_item).text =
                "发文时间：" + item.articlePublishTime
        // Only a topFlag of exactly 1 adds the prefix, and any other value takes the plain path.
        if (1 == item.topFlag) {
            // setForegroundColor comes right after the prefix append, and interpretTitle is
            // appended after the colour call.
            SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tv_enterprise_name_item)).append("[置顶]")
                    .setForegroundColor(Color.parseColor("#ffd02121")).append(item.interpretTitle)
                    .create()
        } else {
            // Setting plain text here also replaces a span left on a recycled holder by a pinned
            // row.
            holder.itemView.findViewById<TextView>(R.id.tv_enterprise_name_item).text =
                    item.interpretTitle
        }
    }

    /**
     * Any rows already loaded are dropped before the placeholder appears.
     */
    fun setEmptyView(defIcon: Int = R.drawable.bg_none, msg: String = "暂无数据") {
        clear()
        val emptyView = View.inflate(Utils.getApp(), R.layout.public_item_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_public_empty).text = msg
        emptyView.findViewById<ImageView>(R.id.iv_public_empty).setImageResource(defIcon)
        setEmptyView(emptyView)
    }

    /**
     * Clears the backing list and redraws the whole list, so the empty view is what gets shown.
     */
    private fun clear() {
        mData.clear()
        notifyDataSetChanged()
    }
}
