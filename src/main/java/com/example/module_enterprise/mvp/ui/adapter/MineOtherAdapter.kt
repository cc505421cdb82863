/*
 * Shows one row per policy item, with its name, its department and an action button that appears
 * only for project types 0 and 1. The button's wording and colour do not depend on the item. They
 * come from the adapter-wide type, which is set together with the data through setNewData(data,
 * index).
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.mvp.model.entity.PolicyFulfillmentBean
import com.sy.commonsdk.util.DrawableUtils

class MineOtherAdapter : BaseQuickAdapter<PolicyFulfillmentBean, BaseViewHolder>(R.layout.enterprise_item_mine_other) {

    /**
     * Shared by all rows and replaced on each setNewData call. It starts at 0, the case that
     * selects the blue confirm button.
     */
    private var type = 0

    override fun convert(holder: BaseViewHolder, item: PolicyFulfillmentBean) {
        // This green background is replaced further down when the button is shown, and only stays
        // on the hidden button.
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_submit_item).background = DrawableUtils.getRoundRectDrawable(45, Color.parseColor("#4FB873"),1)
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_key_item).text = item.itemName
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_value_item).text = item.itemDepartment
        if (item.projectType == 0 || 1 == item.projectType) {
            holder.itemView.findViewById<TextView>(R.id.tv_enterprise_submit_item).visibility = View.VISIBLE
            // With type 0 the button reads 确认领取 in #5E8DDE. Any other value, such as 2, gives 我要申办
            // in #4FBD76.
            val text = if (type != 0) {
                "我要申办"
            } else {
                "确认领取"
            }
            val color = if (type != 0) {
                "#4FBD76"
            } else {
                "#5E8DDE"
            }
            holder.itemView.findViewById<TextView>(R.id.tv_enterprise_submit_item).text = text
            holder.itemView.findViewById<TextView>(R.id.tv_enterprise_submit_item).setTextColor(Color.parseColor(color))
            // The same colour is used for the text and for the rounded background, so the two
            // always match.
            holder.itemView.findViewById<TextView>(R.id.tv_enterprise_submit_item).background = DrawableUtils.getRoundRectDrawable(45, Color.parseColor(color),1)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_enterprise_submit_item).visibility = View.GONE
        }

    }

    /**
     * The index becomes the adapter-wide type after the base class has taken the new list.
     */
    fun setNewData(data: MutableList<PolicyFulfillmentBean>?, index: Int) {
        super.setNewData(data)
        this.type = index
    }

}
