package com.mivaza.module_app.mvp.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mivaza.module_app.R

/**
 * Description : 12345 诉求宫格适配器, one cell per entry, showing the entry's text.
 */
class AppealAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.app_item_appeal
) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.findViewById<TextView>(R.id.tv_app_item).text = item
    }
}
