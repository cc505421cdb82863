/*
 * Binds InputItemBean rows as a form: type 0 rows edit their value in an EditText, and type 1 rows
 * show it as read-only text with an icon. Typed text is written straight back into item.value, so
 * the adapter's list holds the current input. Each EditText keeps its active TextWatcher in its
 * tag, so the watcher can be swapped when the view is rebound to another item.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.sy.commonsdk.entity.InputItemBean
import com.sy.commonsdk.utils.SimpleTextWatcher

class ActivityApplyAdapter: BaseMultiItemQuickAdapter<InputItemBean, BaseViewHolder>(null) {
    init {
        addItemType(0,R.layout.enterprise_item_activity_apply)
        addItemType(1,R.layout.enterprise_item_activity_apply_text)
    }

    override fun convert(helper: BaseViewHolder, item: InputItemBean) {
        // Removes the previous item's watcher before the setText below; otherwise setting the new
        // value would fire it and overwrite the old item's value, and watchers would pile up on
        // the recycled view.
        if (helper.itemViewType == 0) {
            val oldView: EditText = helper.getView(R.id.tv_enterprise_value_item)
            (oldView.tag as? TextWatcher)?.let { oldView.removeTextChangedListener(it) }
        }
        helper
                .setText(R.id.tv_enterprise_key_item,item.key)
                .setText(R.id.tv_enterprise_value_item,item.value)
                .setVisible(R.id.tv_enterprise_required,item.isRequired)
        when(helper.itemViewType){
            0->{
                val view: EditText = helper.getView(R.id.tv_enterprise_value_item)
                view.hint = item.hint
                val watcher = object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        item.value = s?.toString()
                    }
                }
                view.addTextChangedListener(watcher)
                view.tag = watcher
            }
            1->{
                val view: TextView = helper.getView(R.id.tv_enterprise_value_item)
                view.hint = item.hint
                helper.setGone(R.id.iv_enterprise_icon_item,item.value==null)
            }
        }
    }
}
