/*
 * Binds each MapServiceBean to a row showing typeName and a count with a suffix, and hides the
 * count when num is 0. Paths containing "http" load remotely; any other path is treated as a
 * drawable resource name.
 */
package com.sy.module_amap.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.ResourceUtils
import com.sy.module_amap.R
import com.sy.module_amap.mvp.model.entity.MapServiceBean

class MapServiceAdapter:BaseQuickAdapter<MapServiceBean,BaseViewHolder>(R.layout.amap_item_map_service) {

    override fun convert(holder: BaseViewHolder, item: MapServiceBean) {
        holder.setText(R.id.tv_map_key_item, item.typeName)
            .setVisible(R.id.tv_map_value_item,item.num!=0)
            .setText(R.id.tv_map_value_item, "${item.num}家")
        // A null path fails the check, so it falls through to ResourceUtils.getDrawableIdByName as
        // well.
        if (item.path?.contains("http")==true) {
            GlideUtils.loadImage(mContext,item.path, holder.getView<ImageView>(R.id.iv_map_item))
        } else {
            holder.setImageResource(
                R.id.iv_map_item,
                ResourceUtils.getDrawableIdByName(item.path)
            )
        }

    }


}
