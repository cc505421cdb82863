/*
 * Shows WorkDetailBean rows of enterprise_item_mine_work: task name, serial number, formatted
 * apply time and a status badge. It offers the same clear-then-placeholder empty state as the
 * reserve list. The badge text is hidden when the status text is empty, and the badge always gets
 * a fixed rounded colour background.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.mvp.model.entity.WorkDetailBean
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.TimeUtils
import com.sy.commonsdk.util.Utils

/**
 * 办件列表适配器
 */
class WorkAdapter() :
    BaseQuickAdapter<WorkDetailBean,BaseViewHolder>(R.layout.enterprise_item_mine_work)  {
    override fun convert(holder: BaseViewHolder, item: WorkDetailBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_key_item).text = item.taskname
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_value_item).text = "流水号：${item.sblsh}"
        // applydate is passed to TimeUtils.millis2String for formatting before the label is
        // prepended.
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_time_item).text = "申请时间：${TimeUtils.millis2String(item.applydate)}"
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_submit_item).text = item.statedesc
        // TextUtils.isEmpty is true for both null and "", so the badge is hidden in either case.
        holder.setVisible(R.id.tv_enterprise_submit_item,!TextUtils.isEmpty(item.statedesc))
        // The background is rebuilt on every bind, whether or not the badge is visible.
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_submit_item).background = DrawableUtils.getRoundRectDrawable( 2,Color.parseColor("#DF9B53"))
    }

    fun setEmptyView(src: Int = R.drawable.bg_none, text: String? = "暂无数据") {
        // Clearing comes first because the library shows the empty view only while the data list
        // is empty.
        clear()
        val view: View = View.inflate(Utils.getApp(), R.layout.public_item_empty, null)
        val textView = view.findViewById<TextView>(R.id.tv_public_empty)
        val imageView = view.findViewById<ImageView>(R.id.iv_public_empty)
        textView.text = text
        imageView.setImageResource(src)
        this.setEmptyView(view)
    }

    private fun clear() {
        mData.clear()
        notifyDataSetChanged()
    }

}
