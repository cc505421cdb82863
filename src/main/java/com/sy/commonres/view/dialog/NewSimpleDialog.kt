/*
 * Builds a centred confirm popup with a title, a message and positive and negative buttons. The
 * back key and outside taps cannot close it. onCreateContentView inflates the layout into mView.
 * The content setter, the button wiring and getDialogContentView all reach the widgets through
 * mView, and the positive button runs the lambda set by setPositiveListener.
 */
package com.sy.commonres.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sy.commonres.R
import com.sy.commonsdk.util.ImageUtils
import com.sy.commonsdk.util.ScreenUtils
import razerdp.basepopup.BasePopupWindow

/**
 * 通用提示弹窗
 */
@SuppressLint("SetTextI18n")
class NewSimpleDialog constructor(context: Context, title: String = "温馨提示", content: String, positive: String = "确定", negative: String = "取消") : BasePopupWindow(context) {

    private var mView: View? = null

    private var mPositiveListener: (() -> Unit) = {

    }

    /**
     * A new value is pushed to the message view only once mView exists; before that it is just
     * kept in the field.
     */
    var content: String? = ""
        set(value) {
            field = value
            mView?.let {
                it.findViewById<TextView>(R.id.tv_content).text = field
            }
        }

    init {
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        // Uses 85% of the app screen width, truncated to whole pixels; for example, 1080px gives
        // 918px.
        setWidth((ScreenUtils.getAppScreenWidth() * 0.85).toInt())
        // Every step in this block depends on mView being non-null at this point.
        mView?.apply {
            findViewById<TextView>(R.id.tv_positive).apply {
                background = ImageUtils.getRoundGradientDrawable(45,
                        Color.parseColor("#6AAEFF"), Color.parseColor("#4293F4"),
                        Color.WHITE, GradientDrawable.Orientation.LEFT_RIGHT)
            }
            findViewById<TextView>(R.id.tv_negative).apply {
                background = ImageUtils.getRoundGradientDrawable(45,
                        Color.parseColor("#C2CBD2"), Color.parseColor("#A4ADB3"),
                        Color.WHITE, GradientDrawable.Orientation.LEFT_RIGHT)
            }
            // Only the close icon and the negative button call dismiss; a positive tap leaves the
            // popup open unless the listener dismisses it.
            findViewById<ImageView>(R.id.iv_dismiss).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.tv_negative).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.tv_positive).setOnClickListener {
                mPositiveListener()
            }

            findViewById<TextView>(R.id.tv_content).text = content
            findViewById<TextView>(R.id.tv_title).text = title
            findViewById<TextView>(R.id.tv_positive).text = positive
            findViewById<TextView>(R.id.tv_negative).text = negative
        }
    }

    /**
     * Replaces any earlier listener, since only one positive action is kept.
     */
    fun setPositiveListener(listener: () -> Unit) {
        mPositiveListener = listener;
    }

    /**
     * Returns null while the layout has not been inflated.
     */
    fun getDialogContentView(): TextView? {
        return mView?.findViewById(R.id.tv_content)
    }

    override fun onCreateContentView(): View {
        mView = LayoutInflater.from(context).inflate(R.layout.public_new_simple_dialog, null)
        return mView!!
    }
}
