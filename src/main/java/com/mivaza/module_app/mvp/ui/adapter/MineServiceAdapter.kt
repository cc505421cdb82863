/*
 * Shows MattersBean rows in a fixed layout, with the main name as text and a local drawable
 * resource as the icon, not an image loaded from a URL.
 */
package com.mivaza.module_app.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.entity.MattersBean
import com.mivaza.module_app.R

class MineServiceAdapter :
    BaseQuickAdapter<MattersBean, BaseViewHolder>(R.layout.app_item_mine_service) {

    /**
     * item.drawable must be a valid drawable resource id for setImageResource.
     */
    override fun convert(helper: BaseViewHolder, item: MattersBean) {
        helper
            .setText(R.id.tv_app_item, item.mainName)
            .setImageResource(R.id.iv_app_item, item.drawable)

    }
}
