/*
 * Shows a centred hint popup inflated from city_dialog_auth_hint that the back key and outside
 * touches cannot close, 85 percent of the app screen width wide. onCreateContentView keeps the
 * inflated root in mView. The init block looks up views in mView to style the negative and
 * positive buttons and attach their click handlers. The negative button and close icon only
 * dismiss, while the positive button runs listener and then dismisses.
 */
package com.mivaza.module_city_code.mvp.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.sy.commonsdk.util.ImageUtils
import com.sy.commonsdk.util.ScreenUtils
import com.mivaza.module_city_code.R

import razerdp.basepopup.BasePopupWindow

class AuthHintDialog(context: Context) : BasePopupWindow(context) {

    /**
     * Callback for the positive button, a no-op by default. Each click reads the current value, so
     * a caller can assign it after construction.
     */
    var listener = {}

    private var mView: View? = null

    init {
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        setWidth((ScreenUtils.getAppScreenWidth() * 0.85).toInt())

        mView?.run {

            findViewById<TextView>(R.id.tv_city_negative).background = ImageUtils.getRoundGradientDrawable(45, Color.parseColor("#C2CBD2"), Color.parseColor("#A4ADB3"), -1, GradientDrawable.Orientation.LEFT_RIGHT)
            findViewById<TextView>(R.id.tv_city_positive).background = ImageUtils.getRoundGradientDrawable(45, Color.parseColor("#6AAEFF"), Color.parseColor("#4293F4"), -1, GradientDrawable.Orientation.LEFT_RIGHT)
            findViewById<TextView>(R.id.tv_city_negative).setOnClickListener { dismiss() }
            findViewById<ImageView>(R.id.iv_city_dismiss).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.tv_city_positive).setOnClickListener {
                listener.invoke()
                dismiss()
            }

        }

    }

    override fun onCreateContentView(): View {
        mView = LayoutInflater.from(context).inflate(R.layout.city_dialog_auth_hint, null)
        return mView!!
    }

}
