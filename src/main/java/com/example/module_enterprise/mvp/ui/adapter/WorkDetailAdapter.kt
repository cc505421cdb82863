/*
 * Renders a mixed detail list of MultiItemBean entries, choosing a layout for each item type
 * registered in init and binding key and value text per type in convert. Values pass through
 * EnterpriseHelper.getValue before display. Rows of type 9 also get position-based styling: the
 * divider is hidden on the last adapter position, and a sub-value colour alternates by row parity.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.utils.EnterpriseHelper
import com.sy.commonres.view.DividerView
import com.sy.commonsdk.entity.module.MultiItemBean

/**
 * 企业工作项详情适配器
 */
class WorkDetailAdapter() : BaseMultiItemQuickAdapter<MultiItemBean,BaseViewHolder>(null) {

    /**
     * Each item's type must match one of these registered codes to get a layout;
     * BaseMultiItemQuickAdapter maps the type to the resource id.
     */
    init {
        addItemType(0, R.layout.enterprise_item_work_detail_common)
        // Type 8 has no branch in convert, so its layout is shown without bound data.
        addItemType(8,R.layout.enterprise_divider_bold_item)
        addItemType(1,R.layout.enterprise_item_work_detail_title)
        addItemType(9,R.layout.enterprise_item_work_detail_progrees)
        addItemType(102,R.layout.enterprise_item_reserve_multi_location)
        addItemType(11,R.layout.enterprise_item_reserve_multi)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemBean) {
        when(holder.itemViewType) {
            1 -> {
                // Title rows set only the key text and an icon from item.drawable.
                holder.setText(R.id.tv_enterprise_key_item,item.key).setImageResource(R.id.iv_enterprise_icon_item,item.drawable)
            }
            0 -> {
                holder.setText(R.id.tv_enterprise_key_item,item.key)
                    .setText(R.id.tv_enterprise_value_item,EnterpriseHelper.getValue(item.value))
            }
            // These three types share the key and value binding of type 0, so their layouts must
            // contain both ids.
            9,11,102 -> {
                holder.setText(R.id.tv_enterprise_key_item,item.key)
                    .setText(R.id.tv_enterprise_value_item,EnterpriseHelper.getValue(item.value))
            }
        }

        // 进度项：最后一项隐藏分隔线，子值颜色按奇偶行交替
        if(9 == holder.itemViewType) {
            // itemCount counts header and footer rows too, so with a footer present the last
            // progress row keeps its divider.
            holder.itemView.findViewById<DividerView>(R.id.view_enterprise_line_item).visibility = if (holder.layoutPosition == itemCount -1) View.GONE else View.VISIBLE
            // Parity follows layoutPosition: positions 0 and 2 get the first colour, and positions
            // 1 and 3 get the second.
            holder.setTextColor(R.id.tv_enterprise_sub_value_item,Color.parseColor(if (holder.layoutPosition % 2 == 0) "#61B85A" else "#3779FD"))
        }

        when(holder.itemViewType) {
            11 -> {

            }
            102 -> {

            }
        }


    }
}
