/*
 * Shows a centered confirmation popup, 85% of the app screen width, that neither the back key nor
 * a tap outside can close. onCreateContentView inflates the layout and keeps it in mView. The init
 * block works on that view: it styles the positive button and sends the positive and negative
 * clicks to two replaceable callbacks, while the close icon dismisses the popup.
 */
package com.mivaza.module_app.mvp.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sy.commonsdk.ktx.setBackground
import com.sy.commonsdk.util.ScreenUtils
import com.mivaza.module_app.R
import razerdp.basepopup.BasePopupWindow

class TouchAuthDialog (context: Context):BasePopupWindow(context) {

    private  var mView: View? = null
    init {
        isBackPressEnable = false
        isOutSideDismiss = false
        popupGravity = Gravity.CENTER
        // The width is truncated to whole pixels, so a 1080-pixel-wide screen gives 918.
        width = (ScreenUtils.getAppScreenWidth() * 0.85).toInt()

        // This block runs only if mView is already non-null here; otherwise no background or click
        // handler is set.
        mView?.run {
            // The setBackground extension gets a left-to-right orientation, the two colors as an
            // int array, and 45f.
            findViewById<TextView>(R.id.tv_positive).setBackground(
                GradientDrawable.Orientation.LEFT_RIGHT,
                arrayOf(Color.parseColor("#4ED18D"), Color.parseColor("#11BC63")).toIntArray(),
                45f
            )
            findViewById<TextView>(R.id.tv_positive).setOnClickListener {
                // The handlers read the callback properties at click time, so values assigned
                // after construction are the ones called; neither button dismisses the popup
                // itself.
                onPositiveListener.invoke()
            }
            findViewById<TextView>(R.id.tv_negative).setOnClickListener {
                onNegativeListener.invoke()
            }

            findViewById<ImageView>(R.id.iv_dismiss).setOnClickListener {
                dismiss()
            }
        }
    }
    /**
     * Both callbacks default to doing nothing.
     */
    var onPositiveListener: (() -> Unit) = {}
    var onNegativeListener: (() -> Unit) = {}

    override fun onCreateContentView(): View {
        // The view is inflated without a parent and kept in mView so the init block can find the
        // buttons inside it.
        mView =  LayoutInflater.from(context).inflate(R.layout.app_dialog_touch_auth, null)
        return mView!!
    }

}
