/*
 * Drives an expandable list of the user's matters, with header rows of type 1 and detail rows of
 * types 3, 4 and 5, each tied to its own layout. A header shows a key, a value, an icon and an
 * optional status badge with a gradient background. Its arrow reflects and toggles the expanded
 * state through the adapter's expand and collapse calls. Detail rows share the same views but fill
 * them differently for work, reservation and appeal beans. Only the four view types registered in
 * init are handled; the adapter starts with no data.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.mvp.model.entity.AppealDetailBean
import com.example.module_enterprise.mvp.model.entity.ReserveDetailBean
import com.example.module_enterprise.mvp.model.entity.WorkDetailBean
import com.sy.commonsdk.entity.module.MultiItemBean
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.TimeUtils

class MineMatterAdapter : BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder>(null) {

    /**
     * Each view type must be registered before data arrives, or its rows have no layout to
     * inflate.
     */
    init {
        addItemType(3, R.layout.enterprise_item_mine_matter)
        addItemType(4, R.layout.enterprise_item_mine_matter_top)
        addItemType(5, R.layout.enterprise_item_mine_matter_bottom)
        addItemType(1, R.layout.enterprise_item_mine_matter_title)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MultiItemBean) {
        when (holder.itemViewType) {
            1 -> {
                holder.itemView.findViewById<TextView>(R.id.tv_enterprise_key_item).text = item.key
                holder.itemView.findViewById<TextView>(R.id.tv_enterprise_value_item).text =
                    item.value
                holder.itemView.findViewById<TextView>(R.id.tv_enterprise_status_item).text =
                    item.subValue
                holder.itemView.findViewById<ImageView>(R.id.iv_enterprise_icon_item)
                    .setImageResource(item.drawable)
                // The badge background is rebuilt on every bind from the item's colors, so each
                // header can have its own gradient.
                holder.itemView.findViewById<TextView>(R.id.tv_enterprise_status_item).background =
                    DrawableUtils.getRoundRectDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        item.colors, floatArrayOf(0f, 6f, 0f, 6f)
                    )
                // The check reads the text just set from subValue, so a null or empty status hides
                // the badge completely instead of showing an empty coloured shape.
                if (TextUtils.isEmpty(holder.itemView.findViewById<TextView>(R.id.tv_enterprise_status_item).text)) {
                    holder.itemView.findViewById<TextView>(R.id.tv_enterprise_status_item).visibility =
                        View.GONE
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_enterprise_status_item).visibility =
                        View.VISIBLE
                }
                // Headers without children show the arrow at 0 degrees and get no click listener.
                // With children it points at 90 degrees when collapsed and 270 when expanded.
                if (item.subItems.isNullOrEmpty()) {
                    holder.itemView.findViewById<ImageView>(R.id.iv_enterprise_arrow_item).rotation =
                        0f
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.iv_enterprise_arrow_item).rotation =
                        if (!item.isExpanded) 90f else 270f
                    // The position is read when the click happens, not when the row is bound, so
                    // it stays correct after rows above it are inserted or removed by expanding.
                    holder.setOnClickListener(R.id.iv_enterprise_arrow_item, View.OnClickListener {
                        if (item.isExpanded) {
                            collapse(holder.layoutPosition)
                        } else {
                            expand(holder.layoutPosition)
                        }
                    })
                }
            }

            3, 4, 5 -> {
                // The branch follows the item's runtime class, not its view type, so types 3, 4
                // and 5 only change the layout. An item of any other class leaves the views as the
                // recycled holder had them.
                when (item) {
                    is WorkDetailBean -> {
                        // Work rows show the task name, the serial number and the application
                        // time, which is passed through TimeUtils.millis2String.
                        holder.setText(R.id.tv_enterprise_key_item, item.taskname)
                            .setText(R.id.tv_enterprise_value_item, "流水号：${item.sblsh}")
                            .setText(
                                R.id.tv_enterprise_time_item,
                                "申请时间：${TimeUtils.millis2String(item.applydate)}"
                            )
                            .setGone(R.id.tv_enterprise_value_item, true)
                    }

                    is ReserveDetailBean -> {

                        // Reservation rows join the date and the time range with one space, such
                        // as a date followed by a range like 09:00-10:00.
                        holder.setText(R.id.tv_enterprise_key_item, item.projectName)
                            .setText(R.id.tv_enterprise_value_item, item.hallName)
                            .setGone(R.id.tv_enterprise_value_item, true)
                            .setText(
                                R.id.tv_enterprise_time_item,
                                "预约时间：${item.rDate} ${item.timeRange}"
                            )
                    }

                    is AppealDetailBean -> {


                        // Appeal rows set no value text and pass false to setGone, unlike the two
                        // branches above.
                        holder.setText(R.id.tv_enterprise_key_item, (item.requestTopic))
                            .setGone(R.id.tv_enterprise_value_item,false)
                            .setText(R.id.tv_enterprise_time_item, "申请时间：${item.createTime}")

                    }
                }
            }
        }


    }

}
