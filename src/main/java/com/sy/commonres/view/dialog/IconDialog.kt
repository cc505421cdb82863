/*
 * Builds a centred confirm popup with an optional icon, a title, a message and positive and
 * negative buttons. The back key and outside taps cannot close it. The layout is inflated in
 * onCreateContentView and kept in mView. The content setter and getDialogContentView work only
 * through that view, and the positive action is whatever was last passed to setPositiveListener.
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
import com.sy.commonsdk.ktx.setVisible
import com.sy.commonsdk.util.ImageUtils
import com.sy.commonsdk.util.ScreenUtils
import razerdp.basepopup.BasePopupWindow

/**
 * 通用带Icon提示弹窗
 */
@SuppressLint("SetTextI18n")
class IconDialog constructor(context: Context, drawable: Int? = null, title: String = "温馨提示", content: String, positive: String = "确定", negative: String = "取消") : BasePopupWindow(context) {

    private var mView: View? = null

    /**
     * Defaults to doing nothing, so the positive button has no effect until setPositiveListener is
     * called.
     */
    private var mPositiveListener: (() -> Unit) = {

    }

    /**
     * Before the layout is inflated, a new value is only stored and the text view is left
     * unchanged.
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
        // Uses 85% of the app screen width, truncated; for example, 1080px gives 918px.
        setWidth((ScreenUtils.getAppScreenWidth() * 0.85).toInt())
        // The whole styling and binding block is skipped while mView is null.
        mView?.apply {
            findViewById<TextView>(R.id.tv_positive).apply {
                background = ImageUtils.getRoundGradientDrawable(45,
                        Color.parseColor("#FEC60A"), Color.parseColor("#FFA504"),
                        Color.WHITE, GradientDrawable.Orientation.LEFT_RIGHT)
            }
            findViewById<TextView>(R.id.tv_negative).apply {
                background = ImageUtils.getRoundGradientDrawable(45,
                        Color.parseColor("#C2CBD2"), Color.parseColor("#A4ADB3"),
                        Color.WHITE, GradientDrawable.Orientation.LEFT_RIGHT)
            }
            // The close icon and the negative button dismiss the popup, but the positive button
            // only calls the listener, so that listener must dismiss if it should.
            findViewById<ImageView>(R.id.iv_dismiss).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.tv_negative).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.tv_positive).setOnClickListener {
                mPositiveListener()
            }

            findViewById<TextView>(R.id.tv_content).text = content
            findViewById<TextView>(R.id.tv_title).text = title
            findViewById<TextView>(R.id.tv_positive).text = positive
            findViewById<TextView>(R.id.tv_negative).text = negative
            findViewById<ImageView>(R.id.iv_dialog).run {
                // The icon view is shown only when a drawable resource id was passed and stays
                // hidden otherwise.
                setVisible(drawable != null)
                drawable?.let { setImageResource(it) }
            }
        }
    }

    fun setPositiveListener(listener: () -> Unit) {
        mPositiveListener = listener
    }

    /**
     * Returns null until onCreateContentView has inflated the layout.
     */
    fun getDialogContentView(): TextView? {
        return mView?.findViewById(R.id.tv_content)
    }

    override fun onCreateContentView(): View {
        mView = LayoutInflater.from(context).inflate(R.layout.public_icon_dialog, null)
        return mView!!
    }
}
