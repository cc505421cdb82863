/*
 * Handles the rationale step of the phone permission request by showing an IOSDialogFragement on
 * the UtilsTransActivity host. Its buttons either open app settings or finish that activity. The
 * shouldRequest argument is not used here.
 */
package com.sy.module_amap.mvp.ui.view

import com.sy.commonsdk.util.PermissionUtils
import com.sy.commonsdk.util.UtilsTransActivity
import com.sy.commonres.view.dialog.IOSDialogFragement

internal object PermissionRationale : PermissionUtils.OnRationaleListener {
    override fun rationale(
        activity: UtilsTransActivity,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        val fragement: IOSDialogFragement = IOSDialogFragement.newInstance(
            "您拒绝了我们的授权申请，请同意授权，否则该功能无法正常使用!",
            "去设置",
            "取消"
        )
        fragement.setOnPositiveClickListener(OpenSettingsPositiveListener(activity))
        fragement.setOnNegativeClickListener(OpenSettingsNegativeListener(activity))
        fragement.show(activity.supportFragmentManager, activity.javaClass.name)
    }
}
