/*
 * Binds each MapServiceBean to a grid cell, loading its image from path through GlideUtils and
 * labelling it with typeName. The item layout defaults to amap_item_map_matter but can be replaced
 * through the constructor.
 */
package com.sy.module_amap.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.util.GlideUtils
import com.sy.module_amap.R
import com.sy.module_amap.mvp.model.entity.MapServiceBean

class MapMatterAdapter(layoutResId: Int = R.layout.amap_item_map_matter) :
    BaseQuickAdapter<MapServiceBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: MapServiceBean) {
        GlideUtils.loadImage(mContext, item.path, helper.itemView.findViewById<ImageView>(R.id.iv_amap_item))
        helper.itemView.findViewById<TextView>(R.id.tv_amap_item).text=item.typeName
    }

}
