/*
 * Binds AppealDetailBean rows showing the topic, the prefixed application time and a status label
 * on a rounded background. It can also clear the list and show a configurable empty view.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.mvp.model.entity.AppealDetailBean
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.Utils

class AppealChildAdapter : BaseQuickAdapter<AppealDetailBean, BaseViewHolder>(R.layout.enterprise_item_appeal_child) {
    override fun convert(helper: BaseViewHolder, item: AppealDetailBean) {
        helper.itemView.findViewById<TextView>(R.id.tv_enterprise_name_item).text = item.requestTopic
        helper.itemView.findViewById<TextView>(R.id.tv_enterprise_time_item).text = "申请时间："+item.createTime
        helper.itemView.findViewById<TextView>(R.id.tv_enterprise_status_item).text = item.proWoStatusDesc
        helper.itemView.findViewById<TextView>(R.id.tv_enterprise_status_item).background =
                DrawableUtils.getRoundRectDrawable(2,Color.parseColor("#5E8DDE"))
    }

    /**
     * Clears the data first so the empty view can appear, then inflates the shared empty layout
     * with the application context and fills in the text and icon.
     */
    fun setEmptyView(@DrawableRes icon: Int = R.drawable.bg_none, text: String = "暂无数据") {
        clear()
        val emptyView = View.inflate(Utils.getApp(), R.layout.public_item_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_public_empty).text = text
        emptyView.findViewById<ImageView>(R.id.iv_public_empty).setImageResource(icon)
        // The argument is a View, so this calls the base adapter's setEmptyView rather than
        // recursing into this overload.
        setEmptyView(emptyView)
    }

    private fun clear() {
        // mData is the base adapter's backing list, and the notify makes the RecyclerView drop the
        // old rows.
        mData.clear()
        notifyDataSetChanged()
    }
}
