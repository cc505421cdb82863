/*
 * A Tangram cell view that shows one full-width image. Tangram calls cellInited to wire the click
 * and exposure tracking, then postBindView to load the cell's image URL and, inside a one-plus-N
 * container, to set a margin that depends on the cell's position.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.SizeUtils
import com.mivaza.module_app.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class ImageMatterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr),
    ITangramViewLifeCycle {

    private var mImageView = ImageView(context)

    init {
        mImageView.id = R.id.iv_app_view
        mImageView.adjustViewBounds = true                                                  // 调整View的边界利于改变大小（拉伸或压缩）
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, so with adjustViewBounds the
        // height can follow the image.
        addView(mImageView, -1, -2)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // The cell itself is the click listener, so taps are handled by the cell.
        setOnClickListener(cell)
        // 暴光
        cell!!.serviceManager?.apply {
            getService(ExposureSupport::class.java)?.onTrace(this@ImageMatterView, cell, cell.type)
        }
    }
    override fun postBindView(cell: BaseCell<*>?) {
        // 赋值
        var url = cell!!.optStringParam("backgroundUrl")

        // Falls back to moduleIconUrl when backgroundUrl is null or empty; otherwise backgroundUrl
        // is read again.
        url = if (url.isNullOrEmpty()) {
            cell.optStringParam("moduleIconUrl")
        } else {
            cell.optStringParam("backgroundUrl")
        }
        GlideUtils.loadImage(context, url, mImageView)
        mImageView.scaleType = ImageView.ScaleType.CENTER_CROP

        // Leaves 4dp gaps between the items: position 1 gets a right gap, 2 a left and bottom gap,
        // and 3 a left and top gap. Any other position keeps whatever margins the view already
        // had.
        if (cell.parent.stringType == "container-onePlusN") {
            val params = mImageView.layoutParams as LayoutParams
            when (cell.pos) {
                1 -> {
                    params.setMargins(0, 0, SizeUtils.dp2px(4f), 0)
                }
                2 -> {
                    params.setMargins(SizeUtils.dp2px(4f), 0, 0, SizeUtils.dp2px(4f))
                }
                3 -> {
                    params.setMargins(SizeUtils.dp2px(4f), SizeUtils.dp2px(4f), 0, 0)
                }
            }
            mImageView.layoutParams = params
        }

    }
    override fun postUnBindView(cell: BaseCell<*>?) {
    }
}
