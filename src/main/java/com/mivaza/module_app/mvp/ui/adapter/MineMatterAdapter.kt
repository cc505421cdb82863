/*
 * Binds ModuleBean items to the layout chosen when the adapter is built. Every row gets its icon
 * and main name. Only the bottom-matter layout also shows a subtitle and a rounded gradient
 * background, and the top-matter layout adds nothing.
 */
package com.mivaza.module_app.mvp.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.GlideUtils
import com.mivaza.module_app.R

class MineMatterAdapter(layoutResId: Int) :
    BaseQuickAdapter<ModuleBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ModuleBean) {
        GlideUtils.loadImage(mContext,item.iconUrl,holder.getView(R.id.iv_app_item))
        holder.setText(R.id.tv_app_item,item.mainName)

        // The branch depends on the constructor's layout, not on the item, so all rows of one
        // adapter take the same path.
        when (mLayoutResId) {
            R.layout.app_mine_item_bottom_matter -> {
                holder.setText(R.id.tv_app_subtitle_item,item.subName)
                // A new gradient from #EBF5FF to white is built for each bound row, so recycled
                // views never share a background instance.
                holder.getView<ConstraintLayout>(R.id.cl_app_item).background =
                    DrawableUtils.getRoundRectDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(Color.parseColor("#EBF5FF"), Color.WHITE),
                        floatArrayOf(6f, 6f, 6f, 6f),
                        1,
                        Color.WHITE
                    )


            }
            R.layout.app_mine_item_top_matter -> {

            }
        }
    }
}
