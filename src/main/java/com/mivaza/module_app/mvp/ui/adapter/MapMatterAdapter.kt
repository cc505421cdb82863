/*
 * Renders map matter items in one of three layouts chosen by item type: 3 for a common row, 4 for
 * a divider and 2 for a large row. Common and large rows show the matter name and a count with the
 * suffix "家". Common rows load their icon through GlideUtils. Large rows fetch the icon as a
 * bitmap, take its dominant color with Palette, and tint the count text and the arrow with that
 * color. Each large item is stored as a view tag before the load starts, so a recycled view
 * ignores a bitmap that belongs to a different item.
 */
package com.mivaza.module_app.mvp.ui.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterHelper
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.utils.CommonSubscriber
import com.sy.commonsdk.utils.RxUtil
import com.mivaza.module_app.R
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

class MapMatterAdapter : BaseMultiItemQuickAdapter<TangramItemBean, BaseViewHolder>(null) {
    init {
        addItemType(3, R.layout.app_item_map_matter_common)
        addItemType(4, R.layout.app_item_map_matter_divider)
        addItemType(2, R.layout.app_item_map_matter_big)
    }

    /**
     * DrawableCompat.wrap makes the tint apply on every API level; a null drawable throws at the
     * !! before any tint is set.
     */
    fun tintDrawable(drawable: Drawable?, color: Int): Drawable {
        val wrappedDrawable: Drawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(wrappedDrawable, color)
        return wrappedDrawable
    }

    override fun convert(helper: BaseViewHolder, item: TangramItemBean) {
        // Type 4 divider rows have no branch, so they show their layout as inflated.
        when (helper.itemViewType) {
            3 -> {
                helper.setText(
                    R.id.tv_city_value_item,
                    (item.subName?.let { "${it}家" } ?: "")
                )
                    .setText(R.id.tv_city_key_item, item.matterName)
                GlideUtils.loadImage(
                    mContext,
                    item.moduleIconUrl,
                    helper.itemView.findViewById(R.id.iv_city_item)
                )
            }
            2 -> {
                helper.setText(
                    R.id.tv_city_value_item,
                    (item.subName?.let { "${it}家" } ?: "")
                )
                    .setText(R.id.tv_city_key_item, item.matterName)

                // The tag records which item this view is currently bound to, and the async result
                // checks it later.
                helper.itemView.setTag(R.id.iv_city_item, item)
                // A large row with an empty icon URL gets no icon, no tint and no color change.
                if (!TextUtils.isEmpty(item.moduleIconUrl)) {
                    // Load the icon as a bitmap off the main thread to tint the item with its dominant color
                    Observable.create(ObservableOnSubscribe<Bitmap> {
                        // The URL passes through ARouterHelper.checkUrl, and submit().get() blocks
                        // until Glide returns the decoded bitmap.
                        it.onNext(
                            Glide.with(mContext)
                                .asBitmap()
                                .load(ARouterHelper.checkUrl(item.moduleIconUrl))
                                .submit()
                                .get()
                        )
                    }).compose(RxUtil.io_main())
                        .subscribe(object : CommonSubscriber<Bitmap>() {
                            override fun onNext(resource: Bitmap) {
                                // An identity check drops the result if the view was rebound to
                                // another item while the load ran.
                                if (helper.itemView.getTag(R.id.iv_city_item) !== item) return
                                val builder = Palette.from(resource ?: return)
                                builder.generate()
                                    .apply {
                                        // If Palette finds no dominant swatch, Color.BLACK is
                                        // used.
                                        getDominantColor(Color.BLACK).run {
                                            // One color tints both the count text and the arrow;
                                            // the icon bitmap is set here, not through GlideUtils
                                            // as in common rows.
                                            helper.setTextColor(R.id.tv_city_value_item, this)
                                                .setImageDrawable(
                                                    R.id.iv_arrow_item,
                                                    tintDrawable(
                                                        ContextCompat.getDrawable(
                                                            mContext,
                                                            R.drawable.ic_city_map_arrow
                                                        ), this
                                                    )
                                                )
                                                .setImageBitmap(R.id.iv_city_item, resource)
                                        }
                                    }
                            }
                        })

                }
            }
        }
    }
}
