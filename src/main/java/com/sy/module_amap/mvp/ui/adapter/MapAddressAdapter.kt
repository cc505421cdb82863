/*
 * Binds service points into list rows and registers the navigation and image views as child click
 * targets. It can also swap the list for an empty-state placeholder.
 */
package com.sy.module_amap.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.util.ConvertUtils
import com.sy.commonsdk.util.Utils
import com.sy.module_amap.R
import com.sy.module_amap.mvp.model.entity.MapServicePointBean

class MapAddressAdapter(layoutResId: Int=R.layout.amap_item_address) : BaseQuickAdapter<MapServicePointBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: MapServicePointBean) {
        helper.itemView.findViewById<TextView>(R.id.tv_map_address).text = item.name
        // toInt() drops the fractional part of the distance before formatting, and " | " separates
        // it from the address.
        helper.itemView.findViewById<TextView>(R.id.tv_map_distance).text =
            ConvertUtils.getFriendlyLength(item.distance.toInt())+" | "+item.address
        helper.addOnClickListener(R.id.tv_map_navigation)
        helper.addOnClickListener(R.id.iv_map)
    }
    /**
     * Calling this drops all current items first, so the placeholder shows even if data was
     * present.
     */
    fun setEmptyView(@DrawableRes imageResId : Int = R.drawable.bg_none, text : String = "暂无数据") {
        clear()
        val emptyView = View.inflate(Utils.getApp(), R.layout.public_item_empty, null)
        val textView = emptyView.findViewById<TextView>(R.id.tv_public_empty)
        val imageView = emptyView.findViewById<ImageView>(R.id.iv_public_empty)
        textView.text = text
        imageView.setImageResource(imageResId)
        // The argument is a View, so this calls the base adapter's setEmptyView rather than this
        // method again.
        setEmptyView(emptyView)
    }

    private fun clear(){
        // The backing list is emptied in place, so a full notifyDataSetChanged is needed to redraw
        // the rows.
        mData.clear()
        notifyDataSetChanged()
    }

}
