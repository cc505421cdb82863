/*
 * Binds CityMatterBean rows into city_item_map and tints each row with its icon's dominant colour.
 * A recycled view first gets back its original text colour and arrow, saved in view tags on first
 * bind, and any icon load still pending for an earlier item is cancelled. The icon bitmap is
 * fetched on an io thread. On the main thread, Palette picks the dominant colour, white if none,
 * and applies it to the count text and arrow before the bitmap is shown.
 */
package com.mivaza.module_city_code.mvp.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.entity.CityMatterBean
import com.sy.commonsdk.util.ARouterHelper
import com.sy.commonsdk.utils.CommonSubscriber
import com.sy.commonsdk.utils.RxUtil
import com.mivaza.module_city_code.R
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import java.util.concurrent.CancellationException

class CityCodeMapAdapter : BaseQuickAdapter<CityMatterBean, BaseViewHolder>(R.layout.city_item_map) {

    override fun convert(helper: BaseViewHolder, item: CityMatterBean) {

        // The count shown is itemSubName followed by 家, so "12" is shown as 12家.
        helper.setText(R.id.tv_city_value_item, (item.itemSubName + "家"))
                .setText(R.id.tv_city_key_item, item.itemName)

        val valueView = helper.getView<TextView>(R.id.tv_city_value_item)
        val arrow = helper.getView<ImageView>(R.id.iv_arrow_item)
        // Tags keyed by view id hold the layout's own text colours and arrow drawable. Only a
        // view's first bind stores them, so every later bind can undo the tint from a previous
        // item.
        if (valueView.getTag(R.id.tv_city_value_item) == null) {
            valueView.setTag(R.id.tv_city_value_item, valueView.textColors)
            arrow.setTag(R.id.iv_arrow_item, arrow.drawable)
        }
        valueView.setTextColor(valueView.getTag(R.id.tv_city_value_item) as ColorStateList)
        arrow.setImageDrawable(arrow.getTag(R.id.iv_arrow_item) as Drawable?)

        val image = helper.itemView.findViewById<ImageView>(R.id.iv_city_item)
        (image.getTag(R.id.iv_city_item) as? FutureTarget<*>)?.let {
            it.cancel(true)
            Glide.with(mContext).clear(it)
        }
        // The tag is cleared and a white placeholder set, so an item without iconUrl never keeps
        // the previous item's icon.
        image.setTag(R.id.iv_city_item, null)
        image.setImageResource(R.color.public_white)

        if (!TextUtils.isEmpty(item.iconUrl)) {
            val target = Glide.with(mContext).asBitmap().load(ARouterHelper.checkUrl(item.iconUrl)).submit()
            image.setTag(R.id.iv_city_item, target)
            Observable
                    .create(ObservableOnSubscribe<Bitmap> {
                        // get() blocks until the bitmap is decoded, so this step relies
                        // on the io_main transformer to keep it off the main thread.
                        try {
                            it.onNext(target.get())
                        } catch (e: CancellationException) {
                            // A cancelled load completes the stream without a value, so nothing is
                            // applied to the row.
                            it.onComplete()
                        }
                    })
                    .compose(RxUtil.io_main())
                    .subscribe(object : CommonSubscriber<Bitmap>() {
                        override fun onNext(t: Bitmap) {
                            // The view may have been rebound while the bitmap decoded; only the
                            // load still stored in the tag may update it.
                            if (image.getTag(R.id.iv_city_item) !== target) return
                            Palette.from(t).generate()?.run {
                                val dominantColor = getDominantColor(Color.WHITE)
                                helper.setTextColor(R.id.tv_city_value_item, dominantColor)
                                        .setImageDrawable(R.id.iv_arrow_item, tintDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_city_map_arrow), dominantColor))
                                        .setImageBitmap(R.id.iv_city_item, t)
                            }

                        }
                    })
        }

    }

    /**
     * Tints a wrapped copy of the drawable and returns it; a null drawable throws at !!.
     */
    fun tintDrawable(drawable: Drawable?, color: Int): Drawable {
        val wrapDrawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(wrapDrawable, color)
        return wrapDrawable
    }
}
