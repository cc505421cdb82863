/*
 * Requests the location permission group through PermissionUtils and reports the outcome to the
 * caller's listener as 1 when everything is granted and 0 otherwise. When a rationale is due, an
 * IconDialog lets the user choose whether the system prompt is shown again. After a denial, a
 * snackbar is shown, unless some permission was denied forever; then a second dialog offers the
 * app's details settings.
 */
package com.sy.commonres.ktx

import android.app.Activity

import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.R
import com.sy.commonres.view.dialog.IconDialog
import com.sy.commonsdk.util.ActivityUtils
import com.sy.commonsdk.util.PermissionUtils
import razerdp.basepopup.BasePopupWindow

/**
 * 位置权限
 */
fun Activity.permissionLocation(listener: ((Int) -> Unit) = { }) {
    PermissionUtils
        .permission("LOCATION")
        .rationale { activity, shouldRequest ->
            val iconDialog = IconDialog(
                activity,
                R.drawable.ic_dialog_location,
                "开启定位",
                "立即获得天气、地图等服务",
                "去开启",
                "取消"
            )
            // The positive button shows the system permission prompt again. Any other dismissal
            // ends the request, so the callback reports 0.
            var retrying = false
            iconDialog.setPositiveListener {
                retrying = true
                shouldRequest.again(true)
                iconDialog.dismiss()
            }
            // This also fires after the positive button calls dismiss, so the flag set just before
            // keeps that path from calling again(false) as well.
            iconDialog.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    if (!retrying) shouldRequest.again(false)
                }
            })
            iconDialog.showPopupWindow()
        }
        .callback { isAllGranted, granted, deniedForever, denied ->
            if (isAllGranted) {
                listener(1)
            } else {
                // The listener learns the result before any snackbar or dialog, whichever follows.
                listener(0)
                // A null list counts as empty here.
                if (deniedForever.isNullOrEmpty()) {
                    ArmsUtils.snackbarText("定位权限被拒绝")
                } else {
                    //被永久拒绝授权，请手动授予定位权限
                    val iconDialog = IconDialog(
                        ActivityUtils.getTopActivity(),
                        R.drawable.ic_dialog_location,
                        "开启定位",
                        "定位权限被永久拒绝将无法使用天气、地图等服务",
                        "去开启",
                        "取消",
                    )
                    // Once a permission is denied forever, the system no longer shows its prompt,
                    // so the settings screen is the route left.
                    iconDialog.setPositiveListener {
                        PermissionUtils.launchAppDetailsSettings()
                        iconDialog.dismiss()
                    }
                    iconDialog.showPopupWindow()
                }
            }
        }
        .theme { }
        .request("地图服务需要请求定位权限")
}
