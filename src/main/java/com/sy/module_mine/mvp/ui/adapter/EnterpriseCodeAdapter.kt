/*
 * Binds TangramItemBean items to a layout that the constructor takes, by default
 * mine_item_enterprise_code, setting the title from mainName and an icon.
 */
package com.sy.module_mine.mvp.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.GlideUtils
import com.sy.module_mine.R

class EnterpriseCodeAdapter(red: Int = R.layout.mine_item_enterprise_code) :
    BaseQuickAdapter<TangramItemBean, BaseViewHolder>(red) {


    override fun convert(holder: BaseViewHolder, item: TangramItemBean) {
        holder.setText(R.id.tv_mine_item, item.mainName)
        // A non-empty moduleIconUrl is loaded through Glide; null or empty falls back to the local
        // drawable resource.
        if (!TextUtils.isEmpty(item.moduleIconUrl)) {
            GlideUtils.loadImage(
                mContext,
                item.moduleIconUrl,
                holder.getView<ImageView>(R.id.iv_mine_item)
            )
        } else {
            holder.setImageResource(R.id.iv_mine_item, item.drawable)
        }
    }

}
