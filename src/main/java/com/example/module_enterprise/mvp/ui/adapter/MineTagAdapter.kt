/*
 * Shows each MedalLabelInfo as one enterprise_item_mine_tag row whose key TextView shows the
 * label's labelName.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.sy.commonsdk.entity.module.MedalLabelInfo

class MineTagAdapter :
        BaseQuickAdapter<MedalLabelInfo, BaseViewHolder>(R.layout.enterprise_item_mine_tag) {

    override fun convert(holder: BaseViewHolder, item: MedalLabelInfo) {
        // A null labelName leaves the TextView empty.
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_key_item).text = item.labelName
    }

}
