/*
 * Fills enterprise_item_nice_policy rows from NicePolicyBean with the title, the releasing
 * department and the release time after a fixed prefix. It also offers one call that shows the
 * shared empty placeholder. That call clears the current rows before installing the placeholder,
 * so do not use it while the data should stay visible.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.mvp.model.entity.NicePolicyBean
import com.sy.commonsdk.util.Utils

class NicePolicyAdapter :
        BaseQuickAdapter<NicePolicyBean, BaseViewHolder>(R.layout.enterprise_item_nice_policy) {
    override fun convert(holder: BaseViewHolder, item: NicePolicyBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_key_item).text =
            item.policyTitle
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_value_item).text =
            item.releaseDepartment
        // A null releaseTime is joined as the literal text "null" after the prefix.
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_time_item).text =
            "发布时间：" + item.releaseTime
    }

    /**
     * With no arguments it shows bg_none and the default message.
     */
    fun setEmptyView(defIcon: Int = R.drawable.bg_none, msg: String = "暂无数据") {
        clear()
        val emptyView = View.inflate(Utils.getApp(), R.layout.public_item_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_public_empty).text = msg
        emptyView.findViewById<ImageView>(R.id.iv_public_empty).setImageResource(defIcon)
        // This call resolves to the library's setEmptyView(View) overload, not back to this
        // method, because its argument is a View.
        setEmptyView(emptyView)
    }

    /**
     * Empties the backing list directly and then refreshes the whole list, so the empty view can
     * be shown in place of the rows.
     */
    private fun clear() {
        mData.clear()
        notifyDataSetChanged()
    }

}
