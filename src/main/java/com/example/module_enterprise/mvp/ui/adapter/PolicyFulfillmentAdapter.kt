/*
 * Binds PolicyFulfillmentBean rows into enterprise_item_free_upgrade and styles the submit button
 * from the mType fixed at construction. Each bind sets the name, the department and the prefixed
 * publish time. It then picks one label and colour pair for the whole adapter, so every row of one
 * instance shows the same button. setEmptyView clears the rows before it shows the shared empty
 * layout.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.mvp.model.entity.PolicyFulfillmentBean
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.Utils

/**
 * An mType of 0 selects "我要申办" with "#4FBD76". Every other value, such as 1 or -1, selects "确认领取"
 * with "#5E8DDE".
 */
class PolicyFulfillmentAdapter(private val mType: Int) :
        BaseQuickAdapter<PolicyFulfillmentBean, BaseViewHolder>(
                R.layout.enterprise_item_free_upgrade
        ) {
    override fun convert(holder: BaseViewHolder, item: PolicyFulfillmentBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_key_item).text = item.itemName
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_value_item).text =
                item.itemDepartment
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_time_item).text =
                "发布时间：" + item.publishTime
        // Both variables are assigned on each path of the if below before they are read.
        var text: String
        var color: String
        if (mType == 0) {
            text = "我要申办"
            color = "#4FBD76"
        } else {
            text = "确认领取"
            color = "#5E8DDE"
        }
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_submit_item).text = text
        // A new background is built on every bind, so recycled views always show the colour for
        // this adapter's mType.
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_submit_item).background =
                DrawableUtils.getRoundRectDrawable(
                        2,
                        Color.parseColor(color)
                )
    }

    /**
     * With no arguments it shows bg_none and the default message, after clear() has dropped any
     * rows already loaded.
     */
    fun setEmptyView(defIcon: Int = R.drawable.bg_none, msg: String = "暂无数据") {
        clear()
        // Inflating with no parent means the root's XML layout parameters are not applied here.
        val emptyView = View.inflate(Utils.getApp(), R.layout.public_item_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_public_empty).text = msg
        emptyView.findViewById<ImageView>(R.id.iv_public_empty).setImageResource(defIcon)
        setEmptyView(emptyView)
    }

    /**
     * Empties the backing list and notifies a full refresh, so the placeholder replaces the rows.
     */
    private fun clear() {
        mData.clear()
        notifyDataSetChanged()
    }
}
