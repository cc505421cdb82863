/*
 * Binds each CityMatterBean in the list to one row of the city_item_mine_city_code layout. It
 * shows the bean's itemName as the row text and loads its iconUrl into the row image through
 * GlideUtils.
 */
package com.mivaza.module_city_code.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.entity.CityMatterBean
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.Utils
import com.mivaza.module_city_code.R

class MineCityCodeAdapter : BaseQuickAdapter<CityMatterBean, BaseViewHolder>(R.layout.city_item_mine_city_code) {
    override fun convert(holder: BaseViewHolder, item: CityMatterBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_city_item).text = item.itemName
        // The image load uses the application context rather than the context of the holder's
        // view.
        GlideUtils.loadImage(Utils.getApp(), item.iconUrl, holder.itemView.findViewById<ImageView>(R.id.iv_city_item))
    }
}
