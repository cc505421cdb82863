/*
 * Singleton permission-rationale listener that shows a dialog asking the user to grant access. The
 * dialog's two buttons are routed to ShouldRequest.again: true requests the permission again and
 * false stops.
 */
package com.sy.module_amap.mvp.ui.activity

import com.sy.commonres.view.dialog.IOSDialogFragement
import com.sy.commonsdk.util.PermissionUtils
import com.sy.commonsdk.util.UtilsTransActivity

internal object RationaleHandler : PermissionUtils.OnRationaleListener {
    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        val fragment = IOSDialogFragement.newInstance("您拒绝了我们的授权申请，请同意授权，否则该功能无法正常使用!", "授权", "取消")
        fragment.setOnPositiveClickListener(ShouldRequestPositiveClick(shouldRequest))
        fragment.setOnNegativeClickListener(ShouldRequestNegativeClick(shouldRequest))
        // The dialog is shown on the transient permission activity's fragment manager and tagged
        // with that activity's class name.
        fragment.show(activity.supportFragmentManager, activity.javaClass.name)
    }

}
