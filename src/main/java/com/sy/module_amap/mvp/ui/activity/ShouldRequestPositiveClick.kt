/*
 * Handles the rationale dialog's positive button by calling again(true), which lets the pending
 * permission request be shown once more.
 */
package com.sy.module_amap.mvp.ui.activity

import com.sy.commonres.view.dialog.IOSDialogFragement
import com.sy.commonsdk.util.PermissionUtils

internal class ShouldRequestPositiveClick(private val shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) : IOSDialogFragement.OnPositiveClickListener {
    override fun setOnPositiveClickListener() {
        shouldRequest.again(true)
    }

}
