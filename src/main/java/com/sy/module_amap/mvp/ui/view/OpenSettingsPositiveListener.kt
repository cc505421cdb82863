/*
 * Confirm action of the settings prompt: opens this app's system details settings, then finishes
 * the UtilsTransActivity host so it does not remain.
 */
package com.sy.module_amap.mvp.ui.view

import com.sy.commonsdk.util.PermissionUtils
import com.sy.commonsdk.util.UtilsTransActivity
import com.sy.commonres.view.dialog.IOSDialogFragement

internal class OpenSettingsPositiveListener(private val activity: UtilsTransActivity) :
    IOSDialogFragement.OnPositiveClickListener {
    override fun setOnPositiveClickListener() {
        PermissionUtils.launchAppDetailsSettings()
        activity.finish()
    }
}
