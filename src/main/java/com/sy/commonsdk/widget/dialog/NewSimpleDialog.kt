/*
 * Builds a centred popup on BasePopupWindow with a title, content text and positive and negative
 * buttons. All view access goes through mView, which onCreateContentView fills. Every lookup is
 * null-safe, so init styles, wires and fills the views only if mView is already set when init
 * runs. The content property and getDialogContentView let callers change the text later.
 */
package com.sy.commonsdk.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sy.commonsdk.R
import com.sy.commonsdk.util.ImageUtils
import com.sy.commonsdk.util.ScreenUtils
import razerdp.basepopup.BasePopupWindow

/**
 * 普通弹窗
 */
class NewSimpleDialog @JvmOverloads constructor(
    context: Context,
    title: String = "温馨提示",
    content: String,
    positive: String = "确定",
    negative: String = "取消"
) : BasePopupWindow(context) {

    /**
     * Defaults to a no-op. The positive button never dismisses the popup by itself.
     */
    private var mPositiveListener: () -> Unit = {}

    private var mView: View? = null

    var content: String = ""
        set(value) {
            field = value
            mView?.findViewById<TextView>(R.id.tv_content)?.text = field
        }

    init {
        // The back key and outside touches cannot close the popup; only iv_dismiss and tv_negative
        // call dismiss().
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        // For example, a 1080 px app width gives 918 px.
        setWidth((ScreenUtils.getAppScreenWidth() * 0.85).toInt())
        mView?.findViewById<TextView>(R.id.tv_positive)?.background =
            ImageUtils.getRoundGradientDrawable(
                45,
                Color.parseColor("#6AAEFF"),
                Color.parseColor("#4293F4"),
                Color.WHITE,
                GradientDrawable.Orientation.LEFT_RIGHT
            )
        mView?.findViewById<TextView>(R.id.tv_negative)?.background = ImageUtils.getRoundGradientDrawable(
            45,
            Color.parseColor("#C2CBD2"),
            Color.parseColor("#A4ADB3"),
            Color.WHITE,
            GradientDrawable.Orientation.LEFT_RIGHT
        )


        mView?.findViewById<ImageView>(R.id.iv_dismiss)?.setOnClickListener {
            dismiss()
        }
        mView?.findViewById<TextView>(R.id.tv_negative)?.setOnClickListener {
            dismiss()
        }
        mView?.findViewById<TextView>(R.id.tv_positive)?.setOnClickListener {
            mPositiveListener()
        }
        // Here content and title are the constructor parameters, not properties, so the content
        // property's field keeps "" until it is assigned.
        mView?.findViewById<TextView>(R.id.tv_content)?.text = content
        mView?.findViewById<TextView>(R.id.tv_title)?.text = title
        mView?.findViewById<TextView>(R.id.tv_positive)?.text = positive
        mView?.findViewById<TextView>(R.id.tv_negative)?.text = negative
    }

    override fun onCreateContentView(): View {
        mView = LayoutInflater.from(context).inflate(R.layout.public_new_simple_dialog, null)
        return mView!!
    }

    fun setPositiveListener(listener: () -> Unit) {
        this.mPositiveListener = listener
    }

    /**
     * Returns null until the content view has been inflated.
     */
    fun getDialogContentView(): TextView? = mView?.findViewById<TextView>(R.id.tv_content)
}
