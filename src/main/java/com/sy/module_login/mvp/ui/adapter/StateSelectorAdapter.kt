/*
 * Binds a sectioned StateBean list: the library sends header entries to convertHead with the head
 * layout, and sends other entries to convert with the item layout.
 */
package com.sy.module_login.mvp.ui.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.module_login.R
import com.sy.module_login.mvp.model.entity.StateBean

/**
 * 国籍列表：分组头显示首字母，其余行显示国籍名称。
 */
class StateSelectorAdapter :
    BaseSectionQuickAdapter<StateBean, BaseViewHolder>(R.layout.login_state_item, R.layout.login_state_head_item, null) {

    override fun convertHead(helper: BaseViewHolder, item: StateBean) {
        // Both layouts must contain this view id, because header rows and name rows write to the
        // same id.
        helper.setText(R.id.login_tv_item, item.header)
    }

    override fun convert(helper: BaseViewHolder, item: StateBean) {
        helper.setText(R.id.login_tv_item, item.name)
    }
}
