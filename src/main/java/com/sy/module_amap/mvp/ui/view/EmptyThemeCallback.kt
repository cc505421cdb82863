package com.sy.module_amap.mvp.ui.view

import android.app.Activity
import com.sy.commonsdk.util.PermissionUtils

/**
 * Theme callback for the call permission request. It changes nothing when the host activity is
 * created.
 */
internal object EmptyThemeCallback : PermissionUtils.ThemeCallback {
    override fun onActivityCreate(activity: Activity?) {
        // Keeps the default theme of the permission activity.
    }
}
