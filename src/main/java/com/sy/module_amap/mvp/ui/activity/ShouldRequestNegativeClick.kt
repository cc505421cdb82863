/*
 * Handles the rationale dialog's negative button by calling again(false), which tells the pending
 * permission request not to ask again.
 */
package com.sy.module_amap.mvp.ui.activity

import com.sy.commonres.view.dialog.IOSDialogFragement
import com.sy.commonsdk.util.PermissionUtils

internal class ShouldRequestNegativeClick(private val shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) : IOSDialogFragement.OnNegativeClickListener {
    override fun setOnNegativeClickListener() {
        shouldRequest.again(false)
    }

}
