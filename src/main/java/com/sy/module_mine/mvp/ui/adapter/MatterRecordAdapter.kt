/*
 * Multi-item adapter over ModuleBean, created with no initial data, whose main job here is showing
 * an empty state. setEmptyView clears any items and then installs an inflated layout carrying the
 * given image and text.
 */
package com.sy.module_mine.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.util.Utils
import com.sy.module_mine.R

class MatterRecordAdapter : BaseMultiItemQuickAdapter<ModuleBean, BaseViewHolder>(null) {


    /**
     * 初始化空布局
     */
    fun setEmptyView(
        @DrawableRes resId: Int = R.drawable.bg_none,
        @NonNull text: String = "暂无数据"
    ) {
        // Clearing first lets the empty view appear even when items were present before.
        clear()
        val inflate = View.inflate(Utils.getApp(), R.layout.public_item_empty, null)
        inflate.findViewById<TextView>(R.id.tv_public_empty)
            .text = text
        inflate.findViewById<ImageView>(R.id.iv_public_empty)
            .setImageResource(resId)
        // This call resolves to the base adapter's View overload, not back to this method.
        setEmptyView(inflate)
    }

    private fun clear() {
        // Notifying is required so the attached list redraws with no rows.
        mData.clear()
        notifyDataSetChanged()
    }

    @Override
    override fun convert(holder: BaseViewHolder, item: ModuleBean) {
    }

}
