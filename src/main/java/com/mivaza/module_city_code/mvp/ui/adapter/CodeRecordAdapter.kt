/*
 * Binds CodeRecordListBean entries into city_item_code_record, styled by the record's channel
 * code. The codes are the same strings MineCityCodeActivity uses for its scenes, so "SHB-HMM0001"
 * matches SHB_TRAFFIC and "SHB-HMM0003" matches SHB_GOVERNMENT_AFFAIRS. Each branch sets a card
 * gradient, a label gradient and a type icon, and the four text fields are then filled the same
 * way for every record. setEmptyView clears the rows before showing public_item_empty.
 */
package com.mivaza.module_city_code.mvp.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.util.ImageUtils
import com.sy.commonsdk.util.Utils
import com.mivaza.module_city_code.R
import com.mivaza.module_city_code.mvp.model.entity.CodeRecordListBean

class CodeRecordAdapter : BaseQuickAdapter<CodeRecordListBean, BaseViewHolder>(R.layout.city_item_code_record) {

    override fun convert(helper: BaseViewHolder, item: CodeRecordListBean) {

        // The card and label backgrounds are replaced on every bind, so a recycled row never keeps
        // the colours of another channel.
        val cl: ConstraintLayout = helper.getView(R.id.cl_city_item)
        val tvName: TextView = helper.getView(R.id.tv_city_right_type_item)

        tvName.text = item.channelName


        // Any code not listed falls to else, which reuses the SHB-HMM0002 colours but shows the
        // traffic icon.
        when (item.channel) {
            "SHB-HMM0001" -> {
                // The card uses corner value 5 and three top-to-bottom stops, the last two white,
                // so the tint shows only near the top.
                cl.background = ImageUtils.getRoundGradientDrawable(5,
                        intArrayOf(Color.parseColor("#DBE3FF"), Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")),
                        -1, GradientDrawable.Orientation.TOP_BOTTOM)


                // The label uses corner value 0 with two left-to-right stops.
                tvName.background = ImageUtils.getRoundGradientDrawable(0,
                        intArrayOf(Color.parseColor("#4561F5"), Color.parseColor("#353FEA")),
                        -1, GradientDrawable.Orientation.LEFT_RIGHT)


                helper.setImageResource(R.id.iv_city_type_item, R.drawable.ic_city_record_traffic)
            }

            "SHB-HMM0002" -> {

                cl.background = ImageUtils.getRoundGradientDrawable(5,
                        intArrayOf(Color.parseColor("#FFF5E7"), Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")),
                        -1, GradientDrawable.Orientation.TOP_BOTTOM)


                tvName.background = ImageUtils.getRoundGradientDrawable(0,
                        intArrayOf(Color.parseColor("#FFCF7B"), Color.parseColor("#FDAF4B")),
                        -1, GradientDrawable.Orientation.LEFT_RIGHT)

                helper.setImageResource(R.id.iv_city_type_item, R.drawable.ic_city_record_education)
            }
            "SHB-HMM0003" -> {

                cl.background = ImageUtils.getRoundGradientDrawable(5,
                        intArrayOf(Color.parseColor("#E7F8FF"), Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")),
                        -1, GradientDrawable.Orientation.TOP_BOTTOM)


                tvName.background = ImageUtils.getRoundGradientDrawable(0,
                        intArrayOf(Color.parseColor("#11A5E8"), Color.parseColor("#119CD7")),
                        -1, GradientDrawable.Orientation.LEFT_RIGHT)

                helper.setImageResource(R.id.iv_city_type_item, R.drawable.ic_city_record_services)
            }
            else -> {

                cl.background = ImageUtils.getRoundGradientDrawable(5,
                        intArrayOf(Color.parseColor("#FFF5E7"), Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")),
                        -1, GradientDrawable.Orientation.TOP_BOTTOM)


                tvName.background = ImageUtils.getRoundGradientDrawable(0,
                        intArrayOf(Color.parseColor("#FFCF7B"), Color.parseColor("#FDAF4B")),
                        -1, GradientDrawable.Orientation.LEFT_RIGHT)

                helper.setImageResource(R.id.iv_city_type_item, R.drawable.ic_city_record_traffic)
            }
        }


        // enrtyName and enrtyArea are the bean's own field spellings; all four values are set
        // whatever the channel.
        helper.setText(R.id.tv_city_type_item, item.enrtyName)
                .setText(R.id.tv_city_time_value_item, item.entryTime)
                .setText(R.id.tv_city_address_value_item, item.entryPlace)
                .setText(R.id.tv_city_area_value_item, item.enrtyArea)

    }

    /**
     * 设置异常显示
     * @param imgResId 图片
     * @param message  文本
     */
    fun setEmptyView(@DrawableRes imgResId: Int = R.drawable.bg_none, message: String? = "暂无数据") {
        // Rows are dropped first; the inner setEmptyView call takes a View, so it reaches the
        // BaseQuickAdapter overload rather than recursing.
        clear()
        val emptyView = View.inflate(Utils.getApp(), R.layout.public_item_empty, null)
        val tvEmpty: TextView = emptyView.findViewById(R.id.tv_public_empty)
        val ivEmpty: ImageView = emptyView.findViewById(R.id.iv_public_empty)
        tvEmpty.text = message
        ivEmpty.setImageResource(imgResId)
        setEmptyView(emptyView)
    }

    /**
     * 清空数据
     */
    private fun clear() {
        // Empties the backing list in place and redraws, so the adapter finds no rows and can show
        // the empty view.
        mData.clear()
        notifyDataSetChanged()
    }

}
