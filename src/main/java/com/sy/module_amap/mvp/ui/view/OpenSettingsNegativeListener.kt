/*
 * Cancel action of the settings prompt: finishes the UtilsTransActivity host without opening
 * settings.
 */
package com.sy.module_amap.mvp.ui.view

import com.sy.commonsdk.util.UtilsTransActivity
import com.sy.commonres.view.dialog.IOSDialogFragement

internal class OpenSettingsNegativeListener(private val activity: UtilsTransActivity) :
    IOSDialogFragement.OnNegativeClickListener {
    override fun setOnNegativeClickListener() {
        activity.finish()
    }
}
