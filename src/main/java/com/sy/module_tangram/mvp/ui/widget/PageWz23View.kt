/*
 * Builds in code a padded vertical row with a single text line and a trailing arrow, without
 * inflating a layout. Each bind shows the cell's mainName and adds the arrow only when there is
 * text, so an empty row has no stray icon. The view is recycled and the unbind hook does nothing,
 * so postBindView sets both the text and the drawable on every call.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sy.commonsdk.util.SizeUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class PageWz23View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    private var mImageView: ImageView? = null
    private var mTextView: TextView? = null

    init {
        orientation = VERTICAL
        // Vertical padding of 9dp sits above and below the text, with none on the sides; the
        // margins below supply the horizontal inset instead.
        setPadding(0,SizeUtils.dp2px(9f),0,SizeUtils.dp2px(9f))
        mTextView = TextView(context)
        var params = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // These are 17dp side margins. They apply because the params are passed to addView below.
        params.setMargins(SizeUtils.dp2px(17f),0,SizeUtils.dp2px(17f),0)
        mTextView?.apply {
            setSingleLine(true)
            // Long names stay on one line and are cut with an ellipsis at the end, so the arrow
            // drawable stays visible.
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(ContextCompat.getColor(this.context,R.color.public_black87))
            setTextSize(TypedValue.COMPLEX_UNIT_SP,13f)
            compoundDrawablePadding = SizeUtils.dp2px(6f)
            // The arrow is set here by default, but the first bind replaces it based on the text.
            setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context, R.drawable.icon_next),null)
        }
        addView(mTextView,params)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        if (null != cell!!.serviceManager) {
            val service: ExposureSupport? = cell.serviceManager!!.getService(ExposureSupport::class.java)
            // Tracing runs only when a service manager exists and provides ExposureSupport.
            service?.onTrace(this, cell, cell.type)
        }
    }


    override fun postBindView(cell: BaseCell<*>?) {
        val text = cell!!.optStringParam("mainName")
        // For null or empty text, all compound drawables are cleared. A recycled view that showed
        // the arrow for an earlier cell loses it here.
        if (text.isNullOrEmpty()){
            mTextView?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        } else {
            mTextView?.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context, R.drawable.icon_next),null)
        }
        // The text is set after the drawable choice. A null value from optStringParam also ends up
        // here.
        mTextView?.text = text
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
    }
}
