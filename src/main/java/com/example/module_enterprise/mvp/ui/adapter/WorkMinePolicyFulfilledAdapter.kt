/*
 * Binds each String item to a row of enterprise_item_mine_policy_fulfilled, filling the title,
 * department, time and status with fixed text. Only the status badge varies: its rounded
 * background colour cycles through three values by layout position.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.sy.commonsdk.util.DrawableUtils

/**
 * 我的企业 已兑现政策列表适配器
 */
class WorkMinePolicyFulfilledAdapter() :
    BaseQuickAdapter<String,BaseViewHolder>(R.layout.enterprise_item_mine_policy_fulfilled)  {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_key_item).text = "天河区鼓励龙头企业或研究机构开放应用场景创新生态"
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_value_item).text = "申报部门:天河区科技工业和信息化局"
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_time_item).text = "申报时间：2022-10-31  17:13:00"
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_submit_item).text = "已出件"
        // Position modulo 3 picks the colour: positions 0, 3 and 6 share the first, 4 gets the
        // second, and 5 gets the third.
        val color = when(holder.layoutPosition % 3) {
            0 -> "#5E8DDE"
            1 -> "#4FBD76"
            else -> "#DF9B53"
        }
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_submit_item).background = DrawableUtils.getRoundRectDrawable( 2,Color.parseColor(color))
    }
}
