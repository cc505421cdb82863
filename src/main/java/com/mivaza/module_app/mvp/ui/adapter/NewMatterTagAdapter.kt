/*
 * List adapter that binds each string to the text view of its own row layout.
 */
package com.mivaza.module_app.mvp.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mivaza.module_app.R

/**
 * The tags of a new matter, one text each.
 */
class NewMatterTagAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.app_item_new_matter_tag) {

    /**
     * Sets the whole string as the row's text, with no other formatting.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.findViewById<TextView>(R.id.tv_app_item).text = item
    }
}
