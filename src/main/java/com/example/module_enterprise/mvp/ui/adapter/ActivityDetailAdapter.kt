/*
 * Renders a detail page from MultiItemBean rows of four view types. Type 10 is a header with a
 * banner image and a value that may be HTML, 9 is a start and end time pair, and 0 is a key/value
 * row with an icon. Type 8 is a bold divider whose layout needs no binding, so convert has no
 * branch for it. Displayed values pass through EnterpriseHelper.getValue unless rendered as HTML.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.utils.EnterpriseHelper
import com.sy.commonsdk.entity.module.MultiItemBean
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.utils.html.GlideImageGetter

class ActivityDetailAdapter: BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder>(null) {
    init {
        addItemType(0,R.layout.enterprise_item_activity_detail)
        addItemType(10,R.layout.enterprise_item_activity_detail_header)
        addItemType(9,R.layout.enterprise_item_activity_detail_time)
        addItemType(8,R.layout.enterprise_divider_bold_item)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemBean) {
        when(helper.itemViewType){
            0->{
                helper.itemView.findViewById<TextView>(R.id.tv_enterprise_key_item).text = item.key
                helper.itemView.findViewById<TextView>(R.id.tv_enterprise_value_item).text = EnterpriseHelper.getValue(item.value)
                helper.setImageResource(R.id.iv_enterprise_icon_item,item.drawable)
            }
            9->{
                helper.setImageResource(R.id.iv_enterprise_icon_item,item.drawable)
                helper
                        .setText(R.id.tv_enterprise_key_item,item.key)
                        .setText(R.id.tv_enterprise_apply_start_time_value, EnterpriseHelper.getValue(item.value))
                        .setText(R.id.tv_enterprise_apply_end_time_value, EnterpriseHelper.getValue(item.subValue))
                // Both time markers get a newly built rounded background on every bind, with a
                // fixed colour for the start marker and another for the end marker.
                helper.itemView.findViewById<View>(R.id.iv_enterprise_start_time).background =
                        DrawableUtils.getRoundRectDrawable(45,Color.parseColor("#46A0FE"))
                helper.itemView.findViewById<View>(R.id.iv_enterprise_end_time).background =
                        DrawableUtils.getRoundRectDrawable(45,Color.parseColor("#F0B96D"))
            }
            10->{
                val view : TextView = helper.getView(R.id.tv_enterprise_value_item)
                // The value is treated as HTML only when it contains both '<' and '>': "<p>Hi</p>"
                // is parsed, while "a < b" falls through to plain text.
                if (item.value!=null&&item.value!!.contains("<")&&item.value!=null&&item.value!!.contains(">")){
                    // Passed to Html.fromHtml to supply drawables for image tags in the markup,
                    // bound to this TextView.
                    val imageGetter = GlideImageGetter(mContext,view)
                    view.text = Html.fromHtml(item.value,imageGetter,null)
                } else {
                    view.text = EnterpriseHelper.getValue(item.value)
                }
                GlideUtils.loadImage(mContext, item.url,
                        helper.itemView.findViewById<ImageView>(R.id.iv_enterprise_banner_item))
                helper.setText(R.id.tv_enterprise_key_item,item.key)
                .setText(R.id.tv_enterprise_sub_value_item, EnterpriseHelper.getValue(item.subValue))
            }
        }
    }
}
