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

class WorkTopMatterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    private var mImageView: ImageView? = null

    private var mTextView: TextView? = null

    //初始化
    init {
        this.orientation = VERTICAL
        this.gravity = Gravity.CENTER


        mImageView = ImageView(context)
        var imgLayoutParams = LinearLayout.LayoutParams(
            ArmsUtils.dip2px(context, 38.toFloat()),
            ArmsUtils.dip2px(context, 38.toFloat())
        )
        addView(mImageView, imgLayoutParams)


        mTextView = TextView(context)
        var textLayoutParams = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // A 10dp top margin on the caption separates it from the icon above.
        textLayoutParams.setMargins(0, SizeUtils.dp2px(10.0f), 0, 0)
        // Single line with an end ellipsis keeps long names from growing the cell's height.
        mTextView?.setSingleLine()
        mTextView?.setEllipsize(TextUtils.TruncateAt.END)
        mTextView?.setTextColor(ContextCompat.getColor(mTextView!!.context, R.color.public_black87))
        mTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f)
        addView(mTextView, textLayoutParams)
    }


    override fun postBindView(cell: BaseCell<*>) {
        // The icon is loaded from a URL held in the cell's params, so each rebind replaces the
        // previous image request.
        GlideUtils.loadImage(context, cell.optStringParam("moduleIconUrl"), mImageView)
        mImageView?.scaleType = ImageView.ScaleType.CENTER_CROP

        mTextView?.text = cell.optStringParam("mainName")
    }

    override fun cellInited(cell: BaseCell<*>) {
        // The cell itself is passed as the click listener, so click handling lives in the bound
        // cell rather than in this view.
        setOnClickListener(cell)
        // Without a service manager there is no way to look up ExposureSupport, so exposure
        // tracing is skipped; the click listener is still set.
        if (cell.serviceManager == null) {
            return
        }
        val exposureSupport = cell.serviceManager?.getService(ExposureSupport::class.java)
        exposureSupport?.onTrace(this, cell, cell.type)
    }

    /**
     * Nothing is cleared on unbind, so the old icon and text stay visible until the next
     * postBindView overwrites them.
     */
    override fun postUnBindView(cell: BaseCell<*>) {
    }
}
