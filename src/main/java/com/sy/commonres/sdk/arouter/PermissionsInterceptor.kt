/*
 * Holds ARouter navigation to a few specific pages until the runtime permissions each one needs
 * are settled through PermissionUtils. The process method matches the target path exactly and
 * builds one permission request for it: the permission groups, a rationale dialog shown on the
 * host activity that PermissionUtils passes in, sometimes a cancel handler, a result callback and
 * an empty theme hook. Each handler that ends the flow calls either callback.onContinue with the
 * unchanged postcard or callback.onInterrupt with null. Paths with no rule are passed through at
 * once.
 */
package com.sy.commonres.sdk.arouter

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.R
import com.sy.commonres.view.dialog.IconDialog
import com.sy.commonsdk.util.ActivityUtils
import com.sy.commonsdk.util.PermissionUtils
import com.sy.commonsdk.util.UtilsTransActivity
import com.sy.commonres.view.dialog.IOSDialogFragement

import razerdp.basepopup.BasePopupWindow

/**
 * The annotation registers the class with ARouter as an interceptor. The priority orders it among
 * any other interceptors, and the name is only a label.
 */
@Interceptor(priority = 9, name = "权限拦截")
class PermissionsInterceptor : IInterceptor {

    /**
     * No setup is needed here, because each request is built fresh inside process for the route
     * being checked.
     */
    override fun init(context: Context) {}

    /**
     * ARouter holds the navigation until this interceptor calls onContinue or onInterrupt, so each
     * branch below must reach one of them.
     */
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // Both file-viewing pages share the storage rule. The match is an exact string comparison,
        // so a path that differs in any character falls through to the final else and is let
        // through.
        if (postcard.path == "/file/FileDisplayActivity" ||
            postcard.path == "/mine/LicenseDisplayActivity"
        ) {
            // This branch requests storage only. It sets no beforeDialog handler and calls request
            // with no message, unlike the other three branches.
            PermissionUtils.permission("STORAGE")
                .rationale(object : PermissionUtils.OnRationaleListener {
                    // PermissionUtils calls this with its transparent host activity when it
                    // decides a rationale is due. The dialog is attached to that activity's
                    // fragment manager, so the activity must stay open while the dialog is
                    // visible.
                    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                        val fragement =
                            IOSDialogFragement.newInstance(
                                "您拒绝了我们的授权申请，请同意授权，否则该功能无法正常使用!",
                                "去设置",
                                "取消"
                            )
                        fragement.setOnPositiveClickListener(object :
                            IOSDialogFragement.OnPositiveClickListener {
                            override fun setOnPositiveClickListener() {
                                // The outcome of the repeated request arrives in onGranted or
                                // onDenied below, and those handlers resolve the route.
                                shouldRequest.again(true)
                                // The transparent host activity stays open, since it carries the
                                // repeated request and receives its result.
                            }
                        })
                        fragement.setOnNegativeClickListener(object :
                            IOSDialogFragement.OnNegativeClickListener {
                            override fun setOnNegativeClickListener() {
                                // Declining ends the navigation first, then closes the host
                                // activity so no blank screen is left behind.
                                callback.onInterrupt(null)
                                activity.finish()
                            }
                        })
                        fragement.show(
                            activity.supportFragmentManager,
                            activity.javaClass.getName()
                        )
                    }
                })
                .callback(object : PermissionUtils.FullCallback {
                    // Any grant result lets the route continue, whatever the size of the granted
                    // list.
                    override fun onGranted(granted: List<String?>) {
                        callback.onContinue(postcard)
                    }

                    override fun onDenied(deniedForever: List<String?>, denied: List<String?>) {
                        // The user sees a short storage-failure message before the navigation is
                        // dropped.
                        ArmsUtils.snackbarTextWithLong("请求存储权限失败")
                        callback.onInterrupt(null)
                    }
                })
                .theme(object : PermissionUtils.ThemeCallback {
                    // This hook is left empty, so no styling is applied to the host activity when
                    // it is created.
                    override fun onActivityCreate(activity: Activity?) {
                    }
                })
                .request()
        } else if (postcard.path == "/wii/WiiAuth") {
            // The face-check page asks for camera and storage together in a single request.
            PermissionUtils.permission("CAMERA", "STORAGE")
                .rationale(object : PermissionUtils.OnRationaleListener {
                    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                        val fragement =
                            IOSDialogFragement.newInstance(
                                "您拒绝了我们的授权申请，请同意授权，否则该功能无法正常使用!",
                                "去设置",
                                "取消"
                            )
                        fragement.setOnPositiveClickListener(object :
                            IOSDialogFragement.OnPositiveClickListener {
                            override fun setOnPositiveClickListener() {
                                // Here the positive button opens the app's system settings page
                                // instead of asking again. The route is interrupted immediately,
                                // so granting the permissions in settings does not resume this
                                // navigation.
                                PermissionUtils.launchAppDetailsSettings()
                                callback.onInterrupt(null)
                                activity.finish()
                            }
                        })
                        fragement.setOnNegativeClickListener(object :
                            IOSDialogFragement.OnNegativeClickListener {
                            override fun setOnNegativeClickListener() {
                                callback.onInterrupt(null)
                                activity.finish()
                            }
                        })
                        fragement.show(
                            activity.supportFragmentManager,
                            activity.javaClass.getName()
                        )
                    }
                })
                .beforeDialog(object : PermissionUtils.OnBeforeDialogCancel {
                    // Cancelling through this handler only interrupts the route. No permission
                    // result follows from it.
                    override fun onCancel() {
                        callback.onInterrupt(null)
                    }
                })
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: List<String?>) {
                        // The route continues only when the granted list has at least two entries.
                        // For example, camera and storage both granted gives a size of 2, and the
                        // page opens.
                        if (granted.size >= 2) {
                            callback.onContinue(postcard)
                        }
                    }

                    override fun onDenied(deniedForever: List<String?>, denied: List<String?>) {
                        // A non-empty deniedForever list means that at least one permission can
                        // now only be turned on from system settings, so the message points the
                        // user there. In every other case a generic failure text is shown.
                        if (deniedForever.isNotEmpty()) {
                            ArmsUtils.snackbarTextWithLong("无法访问相机或存储 请前往设置-应用管理-穗好办-允许权限")
                        } else {
                            ArmsUtils.snackbarTextWithLong("请求摄像头或存储权限失败")
                        }
                        callback.onInterrupt(null)
                    }
                })
                .theme(object : PermissionUtils.ThemeCallback {
                    override fun onActivityCreate(activity: Activity?) {
                    }
                })
                .request("人脸识别需要请求摄像头和存储权限")
        } else if (postcard.path == "/amap/MapActivity") {
            // The map page needs location only. Its rationale uses an icon popup rather than the
            // fragment dialog that the other branches use.
            PermissionUtils.permission("LOCATION")
                .rationale(object : PermissionUtils.OnRationaleListener {
                    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                        val dialog = IconDialog(
                            activity,
                            R.drawable.ic_dialog_location,
                            "开启定位",
                            "立即获得天气、地图等服务",
                            "去开启",
                            "取消"
                        )
                        // Asks the system again, and the dismiss listener below then leaves the
                        // route to the repeated request.
                        var retrying = false
                        dialog.setPositiveListener {
                            // The flag is set before dismiss() because dismissing fires the
                            // listener below, which must already see that a retry is under way.
                            // Otherwise the route would be interrupted and the host activity
                            // finished while the new request is still pending.
                            retrying = true
                            shouldRequest.again(true)
                            dialog.dismiss()
                        }
                        // Runs on every dismissal, but ends the route and finishes the activity
                        // only when the user did not ask to retry.
                        dialog.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                                if (!retrying) {
                                    callback.onInterrupt(null)
                                    activity.finish()
                                }
                            }
                        })
                        // Closing the popup by any means other than the positive button counts as
                        // declining, because the dismiss listener then sees retrying as false.
                        dialog.showPopupWindow()
                    }
                })
                .beforeDialog(object : PermissionUtils.OnBeforeDialogCancel {
                    override fun onCancel() {
                        callback.onInterrupt(null)
                    }
                })
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: List<String?>) {
                        // Location granted, so the map opens with the original postcard.
                        callback.onContinue(postcard)
                    }

                    override fun onDenied(deniedForever: List<String?>, denied: List<String?>) {
                        if (deniedForever.isNotEmpty()) {
                            // This dialog is built on the current top activity, because this
                            // callback receives no activity of its own.
                            val dialog = IconDialog(
                                ActivityUtils.getTopActivity(),
                                R.drawable.ic_dialog_location,
                                "开启定位",
                                "定位权限被永久拒绝将无法使用天气、地图等服务",
                                "去开启",
                                "取消"
                            )
                            dialog.setPositiveListener {
                                // This opens system settings only. The route is interrupted below
                                // whichever way the user chooses.
                                PermissionUtils.launchAppDetailsSettings()
                                dialog.dismiss()
                            }
                            dialog.showPopupWindow()
                        } else {
                            ArmsUtils.snackbarTextWithLong("请求定位权限失败")
                        }
                        // The interrupt runs right after the popup is shown, not when the popup
                        // closes, so the navigation is already over while the user reads it.
                        callback.onInterrupt(null)
                    }
                })
                .theme(object : PermissionUtils.ThemeCallback {
                    override fun onActivityCreate(activity: Activity?) {
                    }
                })
                .request("地图服务需要请求定位权限")
        } else if (postcard.path == "/code/ScanerCodeActivity") {
            // The scanner page needs camera only. Its rationale and denial handling follow the
            // same pattern as the face-check branch.
            PermissionUtils.permission("CAMERA")
                .rationale(object : PermissionUtils.OnRationaleListener {
                    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                        val fragement =
                            IOSDialogFragement.newInstance(
                                "您拒绝了我们的授权申请，请同意授权，否则该功能无法正常使用!",
                                "去设置",
                                "取消"
                            )
                        fragement.setOnPositiveClickListener(object :
                            IOSDialogFragement.OnPositiveClickListener {
                            override fun setOnPositiveClickListener() {
                                // Going to settings also abandons the current navigation, so the
                                // user must open the scanner again after granting.
                                PermissionUtils.launchAppDetailsSettings()
                                callback.onInterrupt(null)
                                activity.finish()
                            }
                        })
                        fragement.setOnNegativeClickListener(object :
                            IOSDialogFragement.OnNegativeClickListener {
                            override fun setOnNegativeClickListener() {
                                callback.onInterrupt(null)
                                activity.finish()
                            }
                        })
                        fragement.show(
                            activity.supportFragmentManager,
                            activity.javaClass.getName()
                        )
                    }
                })
                .beforeDialog(object : PermissionUtils.OnBeforeDialogCancel {
                    override fun onCancel() {
                        callback.onInterrupt(null)
                    }
                })
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: List<String?>) {
                        callback.onContinue(postcard)
                    }

                    override fun onDenied(deniedForever: List<String?>, denied: List<String?>) {
                        // The message depends on whether the camera can still be requested or has
                        // been permanently denied.
                        if (deniedForever.isNotEmpty()) {
                            ArmsUtils.snackbarTextWithLong("无法访问摄像头 请前往设置-应用管理-穗好办-允许权限")
                        } else {
                            ArmsUtils.snackbarTextWithLong("请求摄像头权限失败")
                        }
                        callback.onInterrupt(null)
                    }
                })
                .theme(object : PermissionUtils.ThemeCallback {
                    override fun onActivityCreate(activity: Activity?) {
                    }
                })
                .request("扫一扫功能需要请求摄像头权限")
        } else {
            // Every other path needs no permission and is passed straight on.
            callback.onContinue(postcard)
        }
    }
}
