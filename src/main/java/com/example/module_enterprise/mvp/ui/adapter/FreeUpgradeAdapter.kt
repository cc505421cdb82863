/*
 * Fills each free-upgrade row with fixed texts for the title, issuer, release time and claim
 * button, then gives the button a rounded background from DrawableUtils.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.sy.commonsdk.util.DrawableUtils

class FreeUpgradeAdapter  : BaseQuickAdapter<String, BaseViewHolder>(R.layout.enterprise_item_free_upgrade) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_key_item).text = "科技服务机构大赛奖励后补助"
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_value_item).text = "广州市科技局"
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_time_item).text = "发布时间：2022-10-11"
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_submit_item).text = "确认领取"
        // The button background is set on every bind, so a recycled row always gets the rounded
        // style regardless of its earlier state.
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_submit_item).background = DrawableUtils.getRoundRectDrawable(2, Color.parseColor("#5E8DDE"))
    }
}
