/*
 * Draws one Tangram cell as a centered vertical column, with a 35dp square icon above a
 * single-line white 13dp label. The views are built once in init. cellInited wires the click and
 * exposure tracing. postBindView fills the icon and text from the cell's moduleIconUrl and
 * mainName params. postUnBindView clears nothing, so the previous image and text stay until the
 * next bind replaces them.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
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

class BannerMatterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    private var mImageView: ImageView? = null
    private var mTextView: TextView? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        mImageView = ImageView(context)
        // The icon is a fixed 35dp square in pixels, so long or wide images are cropped rather
        // than resizing the cell.
        addView(mImageView, ArmsUtils.dip2px(context, 35f), ArmsUtils.dip2px(context, 35f))
        mTextView = TextView(context)
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The 2dp top margin is the only gap between the icon and the label.
        layoutParams.setMargins(0, SizeUtils.dp2px(2f), 0, 0)
        mTextView?.apply {
            // Single-line mode with an end ellipsis truncates long names instead of letting them
            // wrap.
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(ContextCompat.getColor(context, R.color.public_white))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        }
        addView(mTextView, layoutParams)
    }


    override fun cellInited(baseCell: BaseCell<*>?) {
        // The cell itself serves as the View.OnClickListener, so taps reach the cell's own click
        // handling.
        setOnClickListener(baseCell)
        if (baseCell!!.serviceManager != null) {
            val serviceManager = baseCell.serviceManager!!
            // Exposure is traced only when the cell has a service manager and an ExposureSupport
            // is registered there. Otherwise this step is skipped silently.
            val exposureSupport = serviceManager.getService(ExposureSupport::class.java)
            if (exposureSupport != null) {
                exposureSupport.onTrace(this, baseCell, baseCell.type)
            }
        }
    }

    override fun postBindView(baseCell: BaseCell<*>?) {
        // The icon is reloaded on every bind, and a null baseCell throws here.
        GlideUtils.loadImage(context, baseCell!!.optStringParam("moduleIconUrl"), mImageView)
        mImageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        mTextView?.text = baseCell.optStringParam("mainName")
    }

    override fun postUnBindView(baseCell: BaseCell<*>?) {}


}
