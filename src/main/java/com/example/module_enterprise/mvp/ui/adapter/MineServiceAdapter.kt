/*
 * Binds ServiceRecommendBean rows into a list with several row types. Type 2 uses the header
 * layout and shows a key text with a keyword highlighted inside it. Every other type, including
 * both 1 and 3 registered in init, gets the same value cell and a styled action button. The type
 * registered in init picks the layout that convert then fills, so each layout must contain the
 * view ids that convert looks up. Taps on the action area go to the adapter's item-child click
 * listener.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.mvp.model.entity.ServiceRecommendBean
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.SpanUtils
import com.sy.commonsdk.util.StringUtils

/**
 * Starts with a null list, so rows are supplied later, and each bean's item type is expected to be
 * one of the three types added in init.
 */
class MineServiceAdapter : BaseMultiItemQuickAdapter<ServiceRecommendBean, BaseViewHolder>(null) {

    init {
        addItemType(2, R.layout.enterprise_item_mine_service_header)
        addItemType(
                1,
                R.layout.enterprise_item_mine_service_common
        )
        addItemType(
                3,
                R.layout.enterprise_item_mine_service_bottom
        )
    }


    override fun convert(holder: BaseViewHolder, item: ServiceRecommendBean) {
        // Types 1 and 3 both take this branch, so the common and bottom layouts both need
        // tv_enterprise_value_item, view_enterprise_sub_value_item and
        // tv_enterprise_sub_value_item.
        if (holder.itemViewType != 2) {
            holder.getView<TextView>(R.id.tv_enterprise_value_item).background =
                    DrawableUtils.getRoundRectDrawable(
                            6,
                            ContextCompat.getColor(mContext, R.color.public_white),
                            1,
                            ContextCompat.getColor(mContext, R.color.public_windowBackground)
                    )
            holder.getView<View>(R.id.view_enterprise_sub_value_item).background =
                    DrawableUtils.getRoundRectDrawable(
                            6,
                            Color.parseColor("#F8F8F8"),
                            1,
                            ContextCompat.getColor(mContext, R.color.public_windowBackground)
                    )
            holder.getView<TextView>(R.id.tv_enterprise_sub_value_item).background =
                    DrawableUtils.getRoundRectDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                    Color.parseColor("#45A4FE"),
                                    Color.parseColor("#4C84FF")
                            ),
                            45
                    )
            // The label depends only on pushSourceInfo.code. A code of exactly 6 gives "续期", while
            // any other code, or a null pushSourceInfo (the comparison is then false), gives
            // "在线办理".
            holder.setText(
                    R.id.tv_enterprise_sub_value_item,
                    if (6 == item.pushSourceInfo?.code) "续期" else "在线办理"
            )
            holder.setText(R.id.tv_enterprise_value_item, item.titleName)
            // Registers the outer view rather than the label TextView as the click target, so the
            // child-click handler receives the id view_enterprise_sub_value_item.
            holder.addOnClickListener(R.id.view_enterprise_sub_value_item)
        } else {
            // This is provisional text, because both branches below set this TextView's text
            // again.
            holder.itemView.findViewById<TextView>(R.id.tv_enterprise_key_item).text =
                    item.titleName
            holder.itemView.findViewById<View>(R.id.view_enterprise_key_bg_item).background =
                    DrawableUtils.getRoundRectDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(Color.parseColor("#FFF2E5"), Color.parseColor("#ffffff")),
                            floatArrayOf(
                                    6F,
                                    6F,
                                    0F,
                                    0F
                            ),
                            1,
                            ContextCompat.getColor(mContext, R.color.public_white)
                    )
            // All three values are null when pushSourceInfo is null, which sends the row to the
            // plain-text fallback.
            val displayTemplate = item.pushSourceInfo?.displayTemplate
            val keyWord = item.pushSourceInfo?.keyWord
            val originkeyWord = item.pushSourceInfo?.originkeyWord
            /**
             * 将 displayTemplate 中的 keyWord 替换为高亮的 originkeyWord
             **/
            if (keyWord != null && displayTemplate != null && displayTemplate.contains(keyWord) && !TextUtils.isEmpty(
                            keyWord
                    ) && !TextUtils.isEmpty(originkeyWord)
            ) {
                // Only index 0 and, when the list has exactly two parts, index 1 are used, so with
                // three or more parts only index 0 is appended.
                val orienttionString =
                        StringUtils.StringSplit2List(displayTemplate, keyWord)
                val from = SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tv_enterprise_key_item))
                // When the keyword is at the start, the highlighted originkeyWord goes first and
                // index 0 follows it. For example, parts ["X"] render as the highlighted
                // originkeyWord, then X.
                if (displayTemplate.startsWith(keyWord)) {
                    from.append(originkeyWord)
                            .setForegroundColor(Color.parseColor("#D1562A"))
                            .setBold()
                    if (orienttionString.isNotEmpty()) {
                        from.append(orienttionString[0])
                    }
                } else {
                    // When the keyword is inside the template, index 0 goes before the highlighted
                    // originkeyWord, so this path expects at least one part. For example, parts
                    // ["A","B"] render as A, then the highlighted originkeyWord, then B from the
                    // size check below.
                    from.append(orienttionString[0])
                            .append(originkeyWord)
                            .setForegroundColor(Color.parseColor("#D1562A"))
                            .setBold()
                }
                // This check runs after either branch. In the start-of-text case with two parts,
                // both index 0 and index 1 follow the keyword.
                if (orienttionString.size == 2) {
                    from.append(orienttionString[1])
                }
                // Ends the chain begun on the key TextView with with(). The colour and bold calls
                // each follow an originkeyWord append.
                from.create()
            } else {
                // This is the fallback when any check fails, for example an empty keyWord or a
                // template without it. It shows displayTemplate unchanged, or empty text when
                // pushSourceInfo is null.
                holder.itemView.findViewById<TextView>(R.id.tv_enterprise_key_item).text =
                        item.pushSourceInfo?.displayTemplate
            }
        }
    }

    inner class MyAdapter :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.enterprise_item_mine_service_child) {
        override fun convert(holder: BaseViewHolder, item: String) {
        }

    }
}
