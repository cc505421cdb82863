/*
 * Renders product tag chips, choosing between two layouts by item type.
 */
package com.example.module_enterprise.mvp.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.sy.commonsdk.entity.module.MultiItemBean

class FinancialProductsTagAdapter  : BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder>(null) {

    init {
        // Type 0 holds applicable-user tags and type 1 the bank-name tag; both layouts need
        // tv_enterprise_type_item because convert fills it for either type.
        addItemType(0, R.layout.enterprise_item_financial_products_tag)
        addItemType(1, R.layout.enterprise_item_financial_products_tag_text)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemBean) {
        holder.setText(R.id.tv_enterprise_type_item, item.key)
    }
}
