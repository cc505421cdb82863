/*
 * Builds a small vertical tile in code for a Tangram cell: an icon above a one-line caption, both
 * centered. postBindView loads the icon from moduleIconUrl and sets the caption from mainName.
 * cellInited makes the tile clickable through the cell and reports exposure when the cell's
 * services include ExposureSupport.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jess.arms.utils.ArmsUtils
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.SizeUtils
import com.mivaza.module_app.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

/**
 * 描述: 顶部banner
 */
class TopMatterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    private var mImageView: ImageView? = null

    private var mTextView: TextView? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        mImageView = ImageView(context)
        // The icon is a fixed 22 by 22 dp square, converted to pixels for the screen density.
        addView(mImageView, ArmsUtils.dip2px(context, 22f), ArmsUtils.dip2px(context, 22f))
        mTextView = TextView(context)
        val lp = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        // An 8 dp top margin separates the caption from the icon. The caption is as wide as its
        // text, and single-line mode with END ellipsize cuts long titles with a trailing ellipsis.
        lp.setMargins(0, SizeUtils.dp2px(8f), 0, 0)
        mTextView?.apply {
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(
                    ContextCompat.getColor(
                            context,
                            R.color.public_black87
                    )
            )
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        }
        addView(mTextView, lp)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        // Center crop makes the loaded image fill the 22 dp square, cropping any image with a
        // different aspect ratio; a null cell throws at !!.
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"), mImageView)
        mImageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        mTextView?.text = cell.optStringParam("mainName")
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)

        if (cell!!.serviceManager != null) {
            val exposureSupport = cell.serviceManager!!.getService(
                    ExposureSupport::class.java
            )
            exposureSupport?.onTrace(
                    this,
                    cell,
                    cell.type
            )
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }


}
