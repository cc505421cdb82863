/*
 * Binds an appeal detail page from MultiItemBean rows. Type 1 is a section title showing only the
 * key, type 0 is a key/value row whose value goes through EnterpriseHelper.getValue, and type 2 is
 * an image loaded from item.url through GlideUtils.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.utils.EnterpriseHelper
import com.sy.commonsdk.entity.module.MultiItemBean
import com.sy.commonsdk.util.GlideUtils

class AppealDetailAdapter : BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder>(null) {
    init {
        addItemType(0,R.layout.enterprise_item_appeal_detail)
        addItemType(1,R.layout.enterprise_item_appeal_title)
        addItemType(2,R.layout.enterprise_item_appeal_image)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemBean) {
        when(helper.itemViewType){
            1->{
               helper.setText(R.id.tv_enterprise_key_item,item.key)
            }
            0->{
                helper
                        .setText(R.id.tv_enterprise_key_item,item.key)
                        .setText(R.id.tv_enterprise_value_item, EnterpriseHelper.getValue(item.value))
            }
            else->{
                val iconView: ImageView = helper.getView(R.id.iv_enterprise_icon_item)
                GlideUtils.loadImage(mContext,item.url,iconView)
            }
        }
    }
}
