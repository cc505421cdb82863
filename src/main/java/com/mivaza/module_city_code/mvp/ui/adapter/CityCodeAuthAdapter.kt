/*
 * Binds SceneBean rows into city_item_auth. Each icon is loaded with Glide and centre-cropped to
 * the view size; when status is "0" it is also turned gray. The same status, together with
 * sceneExplain, sets the visibility of ll_city_item and the tips icon, and taps on the tips icon
 * are registered as child clicks. setEmptyView clears the rows before showing an empty layout.
 */
package com.mivaza.module_city_code.mvp.ui.adapter

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.util.ImageUtils
import com.sy.commonsdk.util.Utils
import com.mivaza.module_city_code.R
import com.mivaza.module_city_code.mvp.model.entity.SceneBean
import java.security.MessageDigest

class CityCodeAuthAdapter : BaseQuickAdapter<SceneBean, BaseViewHolder>(R.layout.city_item_auth) {

    override fun convert(helper: BaseViewHolder, item: SceneBean) {

        Glide.with(mContext)
                .load(item.iconUrl)
                .apply(RequestOptions().transform(object : BitmapTransformation() {
                    // The cache key carries the gray flag, so Glide stores the gray and colour
                    // results for the same URL separately and never reuses one for the other.
                    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
                        messageDigest.update("CityCodeAuthAdapter.centerCrop.gray=${item.status == "0"}".toByteArray(Charsets.UTF_8))
                    }

                    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
                        var bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
                        if (item.status == "0") {
                            bitmap = ImageUtils.toGray(bitmap)
                        }
                        return bitmap
                    }
                }))
                .into((helper.getView<View>(R.id.iv_city_item)) as ImageView)

        // ll_city_item's visibility follows whether status is "0"; the tips icon's follows status
        // not being "0" combined with a non-empty sceneExplain.
        helper.setGone(R.id.ll_city_item, item?.status == "0")

        helper.setGone(R.id.iv_city_tips_item, item?.status != "0" && !TextUtils.isEmpty(item?.sceneExplain))
                .addOnClickListener(R.id.iv_city_tips_item)

    }

    /**
     * 设置异常显示
     * @param imgResId 图片
     * @param message  文本
     */
    fun setEmptyView(@DrawableRes imgResId: Int = R.drawable.bg_none, message: String? = "暂无数据") {
        // Rows are dropped first. The inner setEmptyView call takes a View, so it reaches the
        // BaseQuickAdapter overload, not this method again.
        clear()
        val emptyView = View.inflate(Utils.getApp(), R.layout.city_item_empty, null)
        val tvEmpty: TextView = emptyView.findViewById(R.id.tv_public_empty)
        val ivEmpty: ImageView = emptyView.findViewById(R.id.iv_public_empty)
        tvEmpty.text = message
        ivEmpty.setImageResource(imgResId)
        setEmptyView(emptyView)
    }

    /**
     * 清空数据
     */
    private fun clear() {
        mData.clear()
        notifyDataSetChanged()
    }
}
