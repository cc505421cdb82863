/*
 * Shows work items as rows, each with matter, submit time and a status pill whose label and
 * gradient come from the status code. setEmptyView first clears the current data, then installs a
 * centred message. That message depends on login state, and a tap on it goes to
 * UserHelper.isLoginAndNavigation.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.sy.commonsdk.entity.MineWorkListBean
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.SizeUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils

class EnterpriseWorkAdapter : BaseQuickAdapter<MineWorkListBean.ListBean, BaseViewHolder>(R.layout.enterprise_item_work) {
    override fun convert(holder: BaseViewHolder, item: MineWorkListBean.ListBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_name_item).text = item.matter
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_time_item).text = item.submitTime
        val colors: IntArray
        // "办理中" is the default label, kept for status 0 and for any code not listed. So status 5
        // shows "办理中" on a green gradient, 1 shows "办理失败" on grey, 9 or 99 shows "已提交" on blue,
        // and 19 or 199 shows "已办结" on orange.
        var stateStr = "办理中"
        when (item.status) {
            0 -> colors = intArrayOf(Color.parseColor("#81D58B"), Color.parseColor("#5EC583"))
            1 -> {
                stateStr = "办理失败"
                colors = intArrayOf(Color.parseColor("#BFBFBF"), Color.parseColor("#A6A6A6"))
            }

            9, 99 -> {
                stateStr = "已提交"
                colors = intArrayOf(Color.parseColor("#6FA3F7"), Color.parseColor("#467DE8"))
            }

            19, 199 -> {
                stateStr = "已办结"
                colors = intArrayOf(Color.parseColor("#EEBE7E"), Color.parseColor("#F2A94B"))
            }

            else -> colors = intArrayOf(Color.parseColor("#81D58B"), Color.parseColor("#5EC583"))
        }
        // The time line is hidden when submitTime is null or empty, so rows without a time drop
        // that line.
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_time_item).visibility = if (TextUtils.isEmpty(
                item.submitTime
            )
        ) View.GONE else View.VISIBLE
        // Status -1 hides the pill, but its text and background are still set below.
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_state_item).visibility = if (-1 == item.status) View.GONE else View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_state_item).setText(stateStr)
        // The two colours blend left to right, and each of the four radius values is 45.
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_state_item).background = DrawableUtils.getRoundRectDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            colors,
            floatArrayOf(
                45f,
                45f,
                45f,
                45f
            )
        )
    }

    /**
     * text is shown only to a logged-in user; a logged-out user always sees the login prompt,
     * whatever is passed. Passing null explicitly replaces the default and leaves the TextView
     * with null text.
     */
    fun setEmptyView(text: String? = "暂无数据") {
        // The data is cleared first, so the list has no rows and the empty view can take their
        // place.
        clear()
        // These views are built with the application context from Utils.getApp, not an Activity
        // context.
        val linearLayout = LinearLayout(Utils.getApp())
        val emptyTv = TextView(Utils.getApp())
        emptyTv.text = if (!UserHelper.isLogin()) "请登录查看!" else text
        emptyTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        emptyTv.setTextColor(Color.parseColor("#ff333333"))
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The margins are converted from dp to pixels, so the spacing of 22 above and 6 below
        // scales with screen density.
        layoutParams.topMargin = SizeUtils.dp2px(22f)
        layoutParams.bottomMargin = SizeUtils.dp2px(6f)
        emptyTv.layoutParams = layoutParams
        linearLayout.gravity = Gravity.CENTER_HORIZONTAL
        linearLayout.addView(emptyTv)
        // The listener is on the whole layout, so a tap anywhere in the empty area, not just on
        // the text, starts the login check.
        linearLayout.setOnClickListener(View.OnClickListener { UserHelper.isLoginAndNavigation() })
        super.setEmptyView(linearLayout)
    }

    /**
     * Empties the backing list in place, then notifies the whole adapter so the rows disappear.
     */
    private fun clear() {
        mData.clear()
        notifyDataSetChanged()
    }
}
