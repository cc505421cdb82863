/*
 * Binds each TangramItemBean into one fixed row: mainName and subName go into two text views, and
 * the module icon URL is loaded through GlideUtils into a rounded image view using the adapter's
 * context.
 */
package com.mivaza.module_app.mvp.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonres.view.RadiuImageView
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.GlideUtils
import com.mivaza.module_app.R

/**
 * Description : 专区适配器
 */
class SpecialZoneAdapter : BaseQuickAdapter<TangramItemBean, BaseViewHolder>(
    R.layout.app_item_special_zone
) {

    override fun convert(holder: BaseViewHolder, item: TangramItemBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_app_key_item).text = item.mainName
        holder.itemView.findViewById<TextView>(R.id.tv_app_value_item).text = item.subName
        // The image is requested again on every bind, so a recycled row is given this item's icon.
        GlideUtils.loadImage(
            mContext,
            item.moduleIconUrl,
            holder.itemView.findViewById<RadiuImageView>(R.id.iv_app_view)
        )
    }
}
