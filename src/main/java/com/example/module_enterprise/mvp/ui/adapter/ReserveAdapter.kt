/*
 * Binds each ReserveDetailBean to a row of enterprise_item_mine_reserve, showing project name,
 * hall name and a reservation time line, and can switch the list to an empty state. setEmptyView
 * first clears the held data and refreshes, then installs an inflated placeholder in place of
 * rows.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.mvp.model.entity.ReserveDetailBean
import com.sy.commonsdk.util.Utils

/**
 * 预约 适配器
 */
class ReserveAdapter() :
    BaseQuickAdapter<ReserveDetailBean,BaseViewHolder>(R.layout.enterprise_item_mine_reserve)  {
    override fun convert(holder: BaseViewHolder, item: ReserveDetailBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_key_item).text = item.projectName
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_value_item).text = item.hallName
        // The date and time range are joined by one space after the label; a null field prints as
        // "null" through the string template.
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_time_item).text = "预约时间：${item.rDate} ${item.timeRange}"
    }

    fun setEmptyView(src: Int = R.drawable.bg_none, text: String? = "暂无数据") {
        clear()
        val view: View = View.inflate(Utils.getApp(), R.layout.public_item_empty, null)
        val textView = view.findViewById<TextView>(R.id.tv_public_empty)
        val imageView = view.findViewById<ImageView>(R.id.iv_public_empty)
        textView.text = text
        imageView.setImageResource(src)
        // This resolves to the library's View overload because the argument is a View, not to this
        // method's Int/String form.
        this.setEmptyView(view)
    }

    private fun clear() {
        mData.clear()
        notifyDataSetChanged()
    }

}
