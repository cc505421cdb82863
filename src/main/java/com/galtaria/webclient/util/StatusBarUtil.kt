/*
 * Colors the Android status bar and switches its icons between dark and light, choosing a path by
 * API level and device brand. On Lollipop and later it sets Window.statusBarColor directly. On
 * KitKat it makes the bar translucent and paints a status-bar-high view added to the decor view,
 * which later calls find again by a fixed id. Xiaomi and Meizu dark-icon modes are set by
 * reflection on window fields; each helper reports success so setStatusBarColor can choose a
 * fallback.
 */
package com.galtaria.webclient.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import com.galtaria.R

object StatusBarUtil {

    /**
     * Id of the painted view over the status bar area on KitKat, so repeated calls recolor one
     * view instead of stacking new ones.
     */
    val fakeStatusBarViewId = R.id.bp_flyweb_statusbarutil_fake_status_bar_view

    /**
     * Requests a white bar; icons turn dark only where a vendor helper or the API 23 flag takes
     * effect.
     */
    fun setStatusBar(activity: Activity) {
        setStatusBarColor(activity, Color.WHITE)
    }

    /**
     * The translucent flag must be cleared and the draw-backgrounds flag set, or statusBarColor
     * has no visible effect; an alpha of 0 leaves the color as given.
     */
    fun applyStatusBarColor(activity: Activity, color: Int, alpha: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.statusBarColor = blendStatusBarColor(color, alpha)
        } else {
            // On KitKat content draws under the translucent bar, so a colored view is placed in
            // the decor view to fill that strip.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = activity.window.decorView as ViewGroup
            var fakeStatusBarView: View? = decorView.findViewById<View>(fakeStatusBarViewId)
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.visibility == View.GONE) {
                    fakeStatusBarView.visibility = View.VISIBLE
                }
                fakeStatusBarView.setBackgroundColor(blendStatusBarColor(color, alpha))
            } else {
                decorView.addView(createFakeStatusBarView(activity, color, alpha))
            }
            //让内容区的子组件适配系统窗口(Android4.4即系统版本 < 5.0时)
            setChildrenFitsSystemWindows(activity)

        }
    }

    /**
     * The vendor helpers run first, with dark icons requested. If both return false, only API 23+
     * gets the color, and assigning systemUiVisibility replaces any other UI flags with the
     * light-status-bar flag. If either helper succeeded, the color goes to the window on
     * Lollipop+, or to the KitKat painted view with no darkening. Any exception is swallowed, and
     * the steps that already ran stay applied.
     */
    fun setStatusBarColor(activity: Activity, statusColor: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return
        }
        try {
            if (!setMiuiStatusBarDarkMode(activity.window, true)
                && !setMeizuStatusBarDarkMode(activity.window, true)
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.window.statusBarColor = statusColor
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.window.statusBarColor = statusColor
                } else {
                    applyStatusBarColor(activity, statusColor, 0)
                }
            }

        } catch (e: Exception) {

        }

    }

    /**
     * Only direct ViewGroup children of the content frame change; clipToPadding keeps their
     * drawing inside the padding that fitsSystemWindows adds.
     */
    fun setChildrenFitsSystemWindows(activity: Activity) {
        val mChildView = activity.findViewById<ViewGroup>(android.R.id.content)
        for (i in 0 until mChildView.childCount) {
            val mView = mChildView.getChildAt(i)
            if (mView is ViewGroup) {
                mView.setFitsSystemWindows(true)
                mView.clipToPadding = true
            }
        }
    }

    /**
     * Returns false for a null window, or for any brand other than xiaomi after lowercasing and
     * trimming. API 23+ uses the platform light-status-bar flag with a white or transparent color
     * and always reports success. On API 21–22 a MIUI version of 9 or higher gets the platform
     * flags. Older systems, and failed version reads, fall through to setExtraFlags(value, mask),
     * which sets or clears the dark-mode bit.
     */
    fun setMiuiStatusBarDarkMode(window: Window?, darkmode: Boolean): Boolean {
        if (window == null) {
            return false
        }
        val manufacturer = Build.BRAND
        val manu = manufacturer.toLowerCase().trim { it <= ' ' }
        if (manu != "xiaomi") {
            return false
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (darkmode) {
                        window.statusBarColor = Color.WHITE
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        window.statusBarColor = Color.TRANSPARENT
                        window.decorView.systemUiVisibility =
                            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                    return true
                }
                try {
                    val miuiVersion = getSystemProperty("ro.miui.ui.version.name")
                    if (miuiVersion != null) {
                        // Drops the first character and parses the rest, so "V10" gives 10; the
                        // empty string returned on a lookup error makes substring throw, which the
                        // catch below absorbs.
                        val version = miuiVersion.substring(1).toInt()
                        if (version >= 9) {
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            return true
                        }
                    }
                } catch (e: Exception) {

                }
            }
            // 旧版 MIUI 通过反射设置状态栏深色模式
            val clazz = window.javaClass
            try {
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                val darkModeFlag = field.getInt(layoutParams)
                val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                if (darkmode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag)
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

        }
    }

    /**
     * The height comes from getStatusBarHeight, so the view is 0 px tall when that dimension is
     * not found.
     */
    fun createFakeStatusBarView(activity: Activity, color: Int, alpha: Int): View {
        val statusBarView = View(activity)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            getStatusBarHeight(activity)
        )
        statusBarView.layoutParams = layoutParams
        statusBarView.setBackgroundColor(blendStatusBarColor(color, alpha))
        statusBarView.id = fakeStatusBarViewId
        return statusBarView
    }

    /**
     * 功      能：获取系统属性，出错时返回空字符串
     */
    fun getSystemProperty(propName: String): String? {
        var line: String?
        println("obtain key->$propName")
        try {
            Resources.getSystem()
            val SystemProperties = Class.forName("android.os.SystemProperties")
            // The static get method is invoked with the class object as receiver, which reflection
            // ignores for static methods.
            val localMethod = SystemProperties.getDeclaredMethod("get", String::class.java)
            line = localMethod.invoke(SystemProperties, propName) as String

        } catch (ex: Exception) {
            ex.printStackTrace()
            println("get $propName error...")
            line = ""
        }
        return line
    }

    /**
     * Sets or clears the dark-icon bit in the meizuFlags field of the window attributes, then
     * reapplies them. Returns false if the window is null or either field is absent on the device.
     */
    fun setMeizuStatusBarDarkMode(activity: Window?, darkFont: Boolean): Boolean {
        var result = false
        if (activity != null) {
            try {
                val lp = activity.attributes
                val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                darkFlag.setAccessible(true)
                meizuFlags.setAccessible(true)
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(lp)
                if (darkFont) {
                    value = value or bit
                } else {
                    value = value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                activity.setAttributes(lp)
                result = true
            } catch (e: Exception) {

            }

        }
        return result

    }


    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0
        // A missing framework dimension gives id 0, and the method then returns 0.
        val resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resId)
        }
        return statusBarHeight
    }


    /**
     * 功      能：混合状态栏
     */
    fun blendStatusBarColor(color: Int, statusBarAlpha: Int): Int {
        // Darkens each channel by the factor 1 - alpha/255 with rounding, and returns an opaque
        // color that drops the input alpha. Example: red 200 with alpha 51 gives f = 0.8, and 200
        // × 0.8 + 0.5 = 160.5, so red becomes 160.
        if (statusBarAlpha == 0) {
            return color
        }
        val f = 1f - statusBarAlpha.toFloat() / 255.0f
        var red = (Color.red(color) * f + 0.5).toInt()
        var green = (Color.green(color) * f + 0.5).toInt()
        var blue = (Color.blue(color) * f + 0.5).toInt()
        return Color.argb(255, red, green, blue)
    }

}
