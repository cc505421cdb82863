/*
 * Shows a centred popup that the back key and outside touches cannot close, sized to 85 percent of
 * the app screen width. onCreateContentView inflates CityDialogAuthBinding and stores it in
 * mViewBing. When mViewBing is non-null, the init block styles the refuse and allow buttons and
 * makes the close icon and refuse button dismiss the popup. It also fills the avatar and a
 * privacy-masked real name from UserHelper's user info.
 */
package com.mivaza.module_city_code.mvp.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.ImageUtils
import com.sy.commonsdk.util.ScreenUtils
import com.sy.commonsdk.util.StringUtils
import com.sy.commonsdk.util.UserHelper
import com.mivaza.module_city_code.databinding.CityDialogAuthBinding

import razerdp.basepopup.BasePopupWindow

class AuthDialog(context: Context) : BasePopupWindow(context) {
    private var mViewBing: CityDialogAuthBinding? = null

    init {
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        // Example: a 1080-pixel-wide screen gives 1080 × 0.85 = 918.0, which is truncated to 918.
        setWidth((ScreenUtils.getAppScreenWidth() * 0.85).toInt())

        mViewBing?.let {b->
            b.tvCityRefuse.background = ImageUtils.getRoundGradientDrawable(45, Color.parseColor("#C2CBD2"), Color.parseColor("#A4ADB3"), -1, GradientDrawable.Orientation.LEFT_RIGHT)
            b.tvCityAllow.background = ImageUtils.getRoundGradientDrawable(45, Color.parseColor("#32DEA6"), Color.parseColor("#0DC187"), -1, GradientDrawable.Orientation.LEFT_RIGHT)
            b.ivCityDismiss.setOnClickListener { dismiss() }
            b.tvCityRefuse.setOnClickListener { dismiss() }

            val userInfo = UserHelper.getUserInfo()
            GlideUtils.loadFilletImage(context,userInfo.photoUrl,b.ivCityAvatar,45)
            b.tvCityName.text = StringUtils.getPrivacyName(userInfo.realName)
        }


    }


    override fun onCreateContentView(): View {
        mViewBing = CityDialogAuthBinding.inflate(LayoutInflater.from(context))
        return mViewBing!!.root
    }


}
