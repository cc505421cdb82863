/*
 * Binds InputItemBean rows to typed-input (type 0) and select (type 1) layouts, and for type 0
 * writes typed text back into the bound item. Each EditText keeps its current watcher in its tag,
 * so a recycled row can detach the previous item's watcher before it is rebound.
 */
package com.sy.module_login.mvp.ui.adapter

import android.text.Editable
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.entity.InputItemBean
import com.sy.commonsdk.util.SpanUtils
import com.sy.commonsdk.util.ThreadUtils
import com.sy.commonsdk.utils.SimpleTextWatcher
import com.sy.module_login.R

class VerifiedAdapter : BaseMultiItemQuickAdapter<InputItemBean, BaseViewHolder>(null) {
    private var isListener = true

    /**
     * These type numbers must match the itemViewType cases in convert, or a row gets a layout its
     * branch does not expect.
     */
    init {
        addItemType(0, R.layout.login_item_verified_input)
        addItemType(1, R.layout.login_item_verified_select)
    }

    override fun convert(holder: BaseViewHolder, item: InputItemBean) {
        holder.setText(R.id.tv_login_key_item, item.key)
                .setText(R.id.tv_login_value_item, item.value)
                .setVisible(R.id.tv_login_required, item.isRequired)

        // A non-empty hint that lacks the character 请 is rebuilt into the key label as key plus
        // the hint in parentheses, with color and size-12 styling. A hint containing that
        // character is left out of the label.
        item.hint?.run {
            if (this.isNotEmpty()) {
                if (!this.contains("请")) {
                    SpanUtils.with(holder.getView(R.id.tv_login_key_item))
                            .append(item.key!!)
                            .append("（${item.hint!!}）")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.public_reduce_text))
                            .setFontSize(12, true)
                            .create()
                }
            }
        }

        when (holder.itemViewType) {
            0 -> {
                val editText = holder.getView<EditText>(R.id.tv_login_value_item)
                (editText.tag as? SimpleTextWatcher)?.let { editText.removeTextChangedListener(it) }
                editText.hint = "请输入"
                // The text is set while no watcher is attached, so binding a row does not write
                // back into the item.
                editText.setText(item.value)

                val listener = object : SimpleTextWatcher() {
                    override fun afterTextChanged(editable: Editable?) {
                        item.value = editable?.toString()
                        item.subValue = editable?.toString()
                    }
                }
                // Stored in the tag so the next bind can find and remove it;
                // setOnFocusChangeListener below replaces the previous focus handler as well.
                editText.tag = listener
                if (editText.hasFocus()) {
                    editText.addTextChangedListener(listener)
                }
                // Only watch text changes while the field has focus
                editText.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        editText.addTextChangedListener(listener)
                    } else {
                        editText.removeTextChangedListener(listener)
                    }
                }
            }
            1 -> {
                val textView = holder.getView<TextView>(R.id.tv_login_value_item)
                textView.hint = "请选择"
            }
        }
    }

    /*
    * 重写一个新数据刷新函数
    * */
    override fun setNewData(data: MutableList<InputItemBean>?) {
        // After the base adapter takes the new data, isListener stays false until a reset posted
        // to the UI thread runs 1000 ms later.
        super.setNewData(data)
        isListener = false
        ThreadUtils.runOnUiThreadDelayed(Runnable {
            isListener = true
        }, 1000)
    }

    /**
     * Empties the backing list in place and redraws every row.
     */
    fun clear() {
        mData.clear()
        notifyDataSetChanged()
    }
}
