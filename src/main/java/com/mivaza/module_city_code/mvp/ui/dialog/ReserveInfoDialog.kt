/*
 * Shows a centred popup with reservation details from a Row, plus refuse, allow and close
 * controls. Only these controls can close it, because a back press and taps outside do nothing.
 * onCreateContentView keeps the inflated view in mView. Both init and setData read mView through
 * null-safe lets, so each does nothing while mView is null. Only the allow button calls listener,
 * and it does so before dismissing.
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
import com.mivaza.module_city_code.mvp.model.entity.Row
import razerdp.basepopup.BasePopupWindow

class ReserveInfoDialog(context: Context) : BasePopupWindow(context) {

    private var mView: View? = null

    /**
     * Runs when allow is tapped, just before the popup closes; by default it does nothing.
     */
    var listener: (() -> Unit) = {}

    init {
        isBackPressEnable = false
        isOutSideDismiss = false
        setPopupGravity(Gravity.CENTER)
        // Takes 85% of the app screen width, truncated, so 1080 px gives 918.
        width = (ScreenUtils.getAppScreenWidth() * 0.85).toInt()
        mView?.let {
            // The refuse and allow buttons get left-to-right gradients built from the same
            // arguments apart from their two colours.
            it.findViewById<TextView>(R.id.tv_city_refuse).background = ImageUtils.getRoundGradientDrawable(
                45,
                Color.parseColor("#C2CBD2"),
                Color.parseColor("#A4ADB3"),
                -1,
                GradientDrawable.Orientation.LEFT_RIGHT
            )

            it.findViewById<TextView>(R.id.tv_city_allow).background = ImageUtils.getRoundGradientDrawable(
                45,
                Color.parseColor("#65AAFE"),
                Color.parseColor("#4494F5"),
                -1,
                GradientDrawable.Orientation.LEFT_RIGHT
            )
            // The title bar uses a top-to-bottom gradient and passes 10 where the buttons pass 45.
            it.findViewById<TextView>(R.id.tv_city_title_dialog)
                .background = ImageUtils.getRoundGradientDrawable(
                10,
                Color.parseColor("#C4E1FF"),
                Color.parseColor("#ffffff"),
                -1,
                GradientDrawable.Orientation.TOP_BOTTOM
            )
            // The close icon and refuse both only dismiss, so neither one runs listener.
            it.findViewById<ImageView>(R.id.iv_city_dismiss).setOnClickListener { dismiss() }
            it.findViewById<TextView>(R.id.tv_city_refuse).setOnClickListener { dismiss() }
            it.findViewById<TextView>(R.id.tv_city_allow).setOnClickListener {
                listener.invoke()
                dismiss()
            }
        }
    }

    override fun onCreateContentView(): View {
        mView = LayoutInflater.from(context).inflate(R.layout.city_dialog_reserve_info, null)
        return mView!!
    }

    /**
     * Copies four Row fields into their value views, replacing any earlier values; it does nothing
     * if the content view has not been created.
     */
    fun setData(row: Row) {
        mView?.let {
            it.findViewById<TextView>(R.id.tv_city_matter_value_dialog).text = row.yyyw
            it.findViewById<TextView>(R.id.tv_city_hall_value_dialog).text = row.hallName
            it.findViewById<TextView>(R.id.tv_city_user_value_dialog).text = row.yypername
            it.findViewById<TextView>(R.id.tv_city_time_value_dialog).text = row.yydate
        }
    }
}
