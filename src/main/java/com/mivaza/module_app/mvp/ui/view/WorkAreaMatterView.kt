/*
 * Builds a Tangram card in code: a full-width image with rounded top corners above one caption,
 * stacked vertically and centred on a background drawable. Tangram hands a cell to cellInited,
 * which routes clicks on the whole card to the cell and reports an exposure. It also hands the
 * cell to postBindView, which fills the image from the cell's moduleIconUrl param and the caption
 * from its mainName param. Both child views are created once in init and reused on every bind.
 */
package com.mivaza.module_app.mvp.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.RadiuImageView
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.SizeUtils
import com.mivaza.module_app.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

@SuppressLint("ViewConstructor")
class WorkAreaMatterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    private val mImageView = RadiuImageView(context)

    private var mTextView: TextView? = null


    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        background = ContextCompat.getDrawable(context, R.drawable.sp12_white_white)

        // Only the two top corners are rounded, and the bottom ones stay square; dp2px turns 12dp
        // into pixels, for example 24px at a density of 2.
        mImageView.leftTopRadius = SizeUtils.dp2px(12f).toFloat()
        mImageView.rightTopRadius = SizeUtils.dp2px(12f).toFloat()

        // The image spans the card's width at a fixed 78dp height, so the CENTER_CROP set in
        // postBindView trims any icon whose aspect ratio differs.
        addView(mImageView, LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(context, 78f))

        mTextView = TextView(context)

        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Leaves a 10dp gap under the image and 14dp below the caption, with no horizontal margin.
        layoutParams.setMargins(0, SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(14f))

        mTextView?.run {

            setTextColor(ContextCompat.getColor(context, R.color.public_black87))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        }

        addView(mTextView, layoutParams)
    }

    override fun postBindView(cell: BaseCell<*>?) {

        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"), mImageView)

        mImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        mTextView?.text = cell.optStringParam("mainName")
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // If the cell does not implement View.OnClickListener, the as? cast yields null and no
        // click handler reaches the cell.
        this.setOnClickListener(cell as? View.OnClickListener)

        // 曝光打点
        if (cell!!.serviceManager != null) {
        val exposureSupport = cell.serviceManager!!.getService(ExposureSupport::class.java)
        if (exposureSupport != null) {
            // 曝光上报
            exposureSupport.onTrace(this, cell, cell.type)
        }
}
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }
}
