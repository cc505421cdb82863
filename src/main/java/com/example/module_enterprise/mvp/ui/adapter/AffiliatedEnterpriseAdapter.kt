/*
 * Lists EnterpriseBean entries in one layout, with a checkbox column for edit mode and a badge on
 * the default enterprise. isEdit and checkPosition are read on every bind. Their setters refresh
 * the whole list, so each visible row picks up the new state.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.mvp.model.entity.EnterpriseBean
import com.sy.commonsdk.util.DrawableUtils

class AffiliatedEnterpriseAdapter : BaseQuickAdapter<EnterpriseBean, BaseViewHolder>(R.layout.enterprise_item_affiliated_enterprise) {
    var isEdit = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Compared with each holder's layoutPosition; it starts at 0, so the first position is checked
     * until it is changed.
     */
    var checkPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: EnterpriseBean) {
        helper.itemView.findViewById<CheckBox>(R.id.cb_enterprise_item).visibility = if(isEdit) View.VISIBLE else View.GONE
        // Set on every bind, so a recycled checkbox never keeps the checked state of another row.
        helper.itemView.findViewById<CheckBox>(R.id.cb_enterprise_item).isChecked = helper.layoutPosition == checkPosition
        // The badge shows only when isDefault is exactly the string "1"; null or any other value
        // hides it.
        helper.itemView.findViewById<TextView>(R.id.tv_enterprise_default_item).visibility = if ("1" == item.isDefault) View.VISIBLE else View.GONE
        helper.itemView.findViewById<TextView>(R.id.tv_enterprise_default_item).background = DrawableUtils.getRoundRectDrawable(45, Color.parseColor("#ff36922a"),1)
        helper.itemView.findViewById<TextView>(R.id.tv_enterprise_name_item).text = item.enterpriseName
        helper.itemView.findViewById<TextView>(R.id.tv_enterprise_code_item).text = item.cid
    }

}
