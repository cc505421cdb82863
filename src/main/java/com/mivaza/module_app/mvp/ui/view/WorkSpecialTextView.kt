/*
 * Text-only row built in code: one caption with a trailing icon_next drawable, bound to the cell's
 * mainName. cellInited forwards clicks on the whole row to the cell and reports an exposure when
 * the service manager provides ExposureSupport. postBindView only replaces the text, so the
 * styling set in init persists across binds.
 */
package com.mivaza.module_app.mvp.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sy.commonsdk.util.SizeUtils
import com.mivaza.module_app.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

@SuppressLint("ViewConstructor")
class WorkSpecialTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    private var mImageView: ImageView? = null

    private var mTextView: TextView? = null


    init {
        orientation = VERTICAL

        mTextView = TextView(context)

        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // 17dp side insets keep the caption and its trailing drawable off the row's edges; no
        // vertical margin is added.
        layoutParams.setMargins(SizeUtils.dp2px(17f), 0, SizeUtils.dp2px(17f), 0)

        mTextView?.run {

            // Long names stay on one line and end in an ellipsis, so the text is cut before it can
            // push the right-hand drawable out.
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(ContextCompat.getColor(context, R.color.public_black87))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            // Puts a 6dp gap between the text and the right-hand drawable set on the next line,
            // which is drawn at its intrinsic size.
            compoundDrawablePadding = SizeUtils.dp2px(6f)
            setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.icon_next), null)
        }

        addView(mTextView, layoutParams)
    }

    override fun postBindView(cell: BaseCell<*>?) {

        mTextView?.text = cell!!.optStringParam("mainName")
    }

    override fun cellInited(cell: BaseCell<*>?) {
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
