/*
 * Binds a list of MultiItemBean rows, where each item's numeric type picks one of the layouts
 * registered in init. convert works in three steps. First it runs type-specific setup: subtitle
 * rows get an avatar, and image rows get a tag colour and drawable. Next, one shared when fills
 * key and value text for the common types. Last, it attaches an expand/collapse tap handler to
 * type 103. The image branch writes item.drawable before the shared step reads it, so these steps
 * must keep their order.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.utils.EnterpriseHelper
import com.sy.commonsdk.entity.module.MultiItemBean
import com.sy.commonsdk.util.GlideUtils

class EnterpriseInfoAdapter : BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder>(null) {
    /**
     * BaseMultiItemQuickAdapter初始化函数
     */
    init {
        // These type codes are the same ones convert branches on, so a new row kind needs both a
        // layout here and a case below.
        addItemType(1, R.layout.enterprise_enterprise_subtitle_item)
        addItemType(6, R.layout.enterprise_enterprise_title_item)
        addItemType(0, R.layout.enterprise_enterprise_common_item)
        addItemType(
            8,
            R.layout.enterprise_divider_bold_item
        )
        addItemType(7, R.layout.enterprise_divider_item)
        addItemType(
            103,
            R.layout.enterprise_enterprise_multi_line_extend_item
        )
        addItemType(
            101,
            R.layout.enterprise_enterprise_multi_line_item
        )
        addItemType(
            100,
            R.layout.enterprise_enterprise_info_item
        )
        addItemType(
            2,
            R.layout.enterprise_enterprise_image_item
        )
    }

    /**
     * 绑定数据到条目视图
     *
     * @param holder 条目ViewHolder
     * @param item 数据源
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemBean) {
        // Subtitle rows show key, value and subValue raw, without EnterpriseHelper.getValue. When
        // url is null or empty they fall back to the bundled avatar drawable instead of loading
        // through Glide.
        if (1 == holder.itemViewType) {
            holder.setText(R.id.tv_enterprise_key_item, item.key)
                .setText(R.id.tv_enterprise_value_item, item.value)
                .setText(R.id.tv_enterprise_sub_value_item, item.subValue)
            val imageView = holder.getView<ImageView>(R.id.iv_enterprise_icon_item)
            if (TextUtils.isEmpty(item.url)) {
                imageView.setImageResource(R.drawable.ic_enterprise_avater)
            } else {
                GlideUtils.loadImage(mContext, item.url, imageView)
            }
        } else if (2 == holder.itemViewType) {
            // The tag text picks the look. A value containing "国家" (for example "国家级") gets the
            // state drawable, one containing "省级" gets the province drawable, and anything else
            // gets the city one. Of the three colours, only start is applied, as the value text
            // colour.
            val start: Int
            val middle: Int
            val end: Int
            // Because the test is "?.contains(...) == true", a null value matches neither branch
            // and ends in the city branch.
            if (item.value?.contains("国家") == true) {
                item.drawable = R.drawable.ic_enterprise_tag_state
                start = Color.parseColor("#8B4837")
                middle = Color.parseColor("#D59778")
                end = Color.parseColor("#F4C4A0")
            } else if (item.value?.contains("省级") == true) {
                start = Color.parseColor("#6076A5")
                middle = Color.parseColor("#6982B0")
                end = Color.parseColor("#C8D6EE")
                item.drawable = R.drawable.ic_enterprise_tag_province
            } else {
                start = Color.parseColor("#B26926")
                middle = Color.parseColor("#E9A447")
                end = Color.parseColor("#F6D36A")
                item.drawable = R.drawable.ic_enterprise_tag_city
            }

            holder.getView<TextView>(R.id.tv_enterprise_key_item)
            holder.setTextColor(R.id.tv_enterprise_value_item, start)
        }

        // This step runs after the branch above. For type 2 the icon therefore uses the drawable
        // just chosen from the tag text; the other types here use whatever drawable the bean
        // already carries.
        when (holder.itemViewType) {
            0, 2, 101, 100, 103 -> holder.setText(
                R.id.tv_enterprise_key_item,
                EnterpriseHelper.getValue(
                    item.key
                )
            )
                .setText(R.id.tv_enterprise_value_item, EnterpriseHelper.getValue(item.value))
                .setImageResource(R.id.iv_enterprise_icon_item, item.drawable)

            // Title rows show the extend icon only when the key is exactly "其他信息". The tap is
            // registered as a child click, so it reaches the adapter's item-child click listener
            // and not a handler here.
            6 -> {
                holder.setVisible(
                    R.id.iv_enterprise_extend_item,
                    item.key == "其他信息"
                )
                    .setText(R.id.tv_enterprise_key_item, item.key)
                holder.addOnClickListener(R.id.iv_enterprise_extend_item)
            }
        }

        // The listener is set again on every bind and replaces any earlier one on a recycled view.
        // Nothing here resets the icon's rotation or the value's visibility, so a reused view
        // keeps its last state.
        if (holder.itemViewType == 103) {
            val extendImageView = holder.getView<ImageView>(R.id.iv_enterprise_extend_item)
            extendImageView.setOnClickListener {
                // The icon's rotation doubles as the expanded state. 270, the layout's starting
                // one, means expanded, so a tap hides the value and turns to 90. Any other angle
                // counts as collapsed, so a tap shows the value and turns back to 270.
                if (extendImageView.rotation == 270f) {
                    holder.setGone(
                        R.id.tv_enterprise_value_item,
                        false
                    )

                    extendImageView.rotation = 90f
                } else {
                    holder.setGone(
                        R.id.tv_enterprise_value_item,
                        true
                    )

                    extendImageView.rotation = 270f
                }
            }
        }
    }
}
