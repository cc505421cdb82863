/*
 * Shows a centred popup inflated from city_dialog_license_auth where the user allows or refuses a
 * licence call, with the call's details. The back key and outside touches cannot close it.
 * onCreateContentView keeps the inflated root in mView, and the init block styles the refuse,
 * allow and title views and wires their clicks. setData fills four text fields from a
 * LicenseAuthBean. Refuse reports "1" and allow reports "0" to listener before dismissing, while
 * the close icon dismisses without reporting.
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
import com.mivaza.module_city_code.mvp.model.entity.LicenseAuthBean

import razerdp.basepopup.BasePopupWindow

class LicenseAuthDialog(context: Context) : BasePopupWindow(context) {

    /**
     * A no-op by default. Each click reads the current value, so it can be set after the dialog is
     * built.
     */
    var listener: (String) -> Unit = {}

    private var mView: View? = null

    init {
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        setWidth((ScreenUtils.getAppScreenWidth() * 0.85).toInt())

        mView?.run {

            findViewById<TextView>(R.id.tv_city_refuse).background = ImageUtils.getRoundGradientDrawable(45, Color.parseColor("#C2CBD2"), Color.parseColor("#A4ADB3"), -1, GradientDrawable.Orientation.LEFT_RIGHT)
            findViewById<TextView>(R.id.tv_city_allow).background = ImageUtils.getRoundGradientDrawable(45, Color.parseColor("#65AAFE"), Color.parseColor("#4494F5"), -1, GradientDrawable.Orientation.LEFT_RIGHT)
            findViewById<TextView>(R.id.tv_city_title_dialog).background = ImageUtils.getRoundGradientDrawable(10, Color.parseColor("#C4E1FF"), Color.WHITE, -1, GradientDrawable.Orientation.TOP_BOTTOM)
            findViewById<ImageView>(R.id.iv_city_dismiss).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.tv_city_refuse).setOnClickListener {
                listener.invoke("1")
                dismiss()
            }
            findViewById<TextView>(R.id.tv_city_allow).setOnClickListener {
                listener.invoke("0")
                dismiss()
            }

        }

    }

    override fun onCreateContentView(): View {
        mView = LayoutInflater.from(context).inflate(R.layout.city_dialog_license_auth, null)
        return mView!!
    }

    /**
     * Copies itemName, deptName, licenceName and callTime from the bean into the four value
     * fields. It does nothing while mView is null, so it only has an effect once the content view
     * has been inflated.
     */
    fun setData(row: LicenseAuthBean) {
        mView?.run {
            findViewById<TextView>(R.id.tv_city_matter_value_dialog).text = row.itemName
            findViewById<TextView>(R.id.tv_city_hall_value_dialog).text = row.deptName
            findViewById<TextView>(R.id.tv_city_user_value_dialog).text = row.licenceName
            findViewById<TextView>(R.id.tv_city_time_value_dialog).text = row.callTime

        }
    }
}
