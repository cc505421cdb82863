/*
 * Shows a centered popup, 85% of the screen width, with a text message and a close icon; back
 * press and outside taps do not dismiss it. The message comes from the constructor and can be
 * replaced later through content.
 */
package com.sy.commonres.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sy.commonres.R
import com.sy.commonsdk.util.ScreenUtils
import razerdp.basepopup.BasePopupWindow

class SimpleToastDialog(context: Context, content: String) : BasePopupWindow(context) {

    private var mView: View? = null

    private var mPositiveListener: () -> Unit = { }

    /**
     * Setting this updates the shown text only once the view has been inflated; before that, only
     * the field changes.
     */
    var content: String = ""
        set(value) {
            field = value
            mView?.let {
                it.findViewById<TextView>(R.id.tv_toast_text).text = value
            }
        }

    override fun onCreateContentView(): View {
        val inflate = LayoutInflater.from(context).inflate(R.layout.public_simple_toast_dialog, null)
        mView = inflate
        return inflate
    }


    init {
        isBackPressEnable = false
        isOutSideDismiss = false
        setPopupGravity(Gravity.CENTER)
        setWidth((ScreenUtils.getAppScreenWidth() * 0.85).toInt())

        mView?.let {
            it.findViewById<ImageView>(R.id.iv_dismiss).setOnClickListener {
                dismiss()
            }

            // Inside init, content refers to the constructor parameter, not the property, so the
            // property stays empty until it is assigned.
            it.findViewById<TextView>(R.id.tv_toast_text).text = content

        }

    }

    /**
     * Replaces the stored callback; the default does nothing.
     */
    fun setPositiveListener(listener: () -> Unit) {
        mPositiveListener = listener
    }


}
