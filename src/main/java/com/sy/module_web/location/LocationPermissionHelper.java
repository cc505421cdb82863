/*
 * Requests location permissions in two stages and reports the outcome through Callback. The first
 * stage is the foreground location group. On Android 10 and above, ACCESS_BACKGROUND_LOCATION
 * follows, behind an explanatory dialog. A path ends in onGranted, in onDenied with
 * ERROR_PERMISSION_DENIED or ERROR_BACKGROUND_PERMISSION_DENIED, or in a dialog whose buttons
 * decide. Choosing to go to app settings from a permanently-denied dialog makes no callback.
 */
package com.sy.module_web.location;

import android.Manifest;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonsdk.constant.PermissionConstants;
import com.sy.commonsdk.util.PermissionUtils;

/**
 * 后台定位权限申请 Helper。
 */
public final class LocationPermissionHelper {
    /**
     * 工具类不允许实例化。
     */
    private LocationPermissionHelper() {
        throw new IllegalStateException("No instances.");
    }

    /**
     * 申请后台定位所需权限。
     *
     * @param activity 当前页面
     * @param callback 结果回调
     */
    public static void requestLocationPermissions(FragmentActivity activity, Callback callback) {
        // Dialogs need the activity's fragment manager, so a null activity is reported as denied
        // straight away. The callback itself must not be null.
        if (activity == null) {
            callback.onDenied(LocationConstants.ERROR_PERMISSION_DENIED, "页面已失效");
            return;
        }

        PermissionUtils.permission(PermissionConstants.getPermissions("LOCATION"))
                .rationale((activity1, request) -> {
                    // The rationale dialog's positive button re-runs the system request through
                    // request.again(true), and its negative button reports a foreground denial.
                    IOSDialogFragement iosDialogFragement = IOSDialogFragement.newInstance("您拒绝了我们的授权申请，请同意授权，否则该功能无法正常使用!", "授权", "取消");

                    iosDialogFragement.setOnPositiveClickListener(() -> request.again(true));

                    iosDialogFragement.setOnNegativeClickListener(() -> callback.onDenied(LocationConstants.ERROR_PERMISSION_DENIED, "定位权限未开启"));

                    iosDialogFragement.show(activity.getSupportFragmentManager(), activity.getClass().getName());
                })
                .callback((isAllGranted, grantedList, deniedForeverList, deniedList) -> {
                    // Any location permission left ungranted counts as failure. The background
                    // request is only reached once the whole foreground group is granted.
                    if (!isAllGranted) {
                        // Once a permission is permanently denied, the system dialog will not
                        // appear again, so the only route left is app settings. The positive
                        // button here opens them without calling back.
                        if (deniedForeverList != null && !deniedForeverList.isEmpty()) {
                            IOSDialogFragement foreverDialog = IOSDialogFragement.newInstance("您拒绝了我们的授权申请，请同意授权，否则该功能无法正常使用!", "授权", "取消");

                            foreverDialog.setOnPositiveClickListener(PermissionUtils::launchAppDetailsSettings);

                            foreverDialog.setOnNegativeClickListener(() -> callback.onDenied(LocationConstants.ERROR_PERMISSION_DENIED, "定位权限未开启"));

                            foreverDialog.show(activity.getSupportFragmentManager(), "location_permission_denied_forever");
                        } else {
                            // An ordinary refusal reports a denial at once, with no further
                            // dialog.
                            callback.onDenied(LocationConstants.ERROR_PERMISSION_DENIED, "定位权限未开启");
                        }
                        return;
                    }

                    requestBackgroundPermission(activity, callback);
                })
                .request("持续定位需要定位权限");
    }

    /**
     * Android 10 以上单独申请后台定位权限。
     *
     * @param activity 当前页面
     * @param callback 结果回调
     */
    private static void requestBackgroundPermission(FragmentActivity activity, Callback callback) {
        // ACCESS_BACKGROUND_LOCATION exists only from API 29. Below that, the foreground grant is
        // enough and the flow succeeds immediately.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            callback.onGranted();
            return;
        }

        // An existing background grant skips the explanation dialog entirely.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            callback.onGranted();
            return;
        }

        IOSDialogFragement iosDialogFragement = IOSDialogFragement.newInstance("允许后台定位", "息屏后继续定位需要开启“始终允许”后台定位权限。", "继续", "取消");

        // The system background request is made only after the user accepts the explanation
        // dialog.
        iosDialogFragement.setOnPositiveClickListener(() -> {
            PermissionUtils.permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    .callback((isAllGranted, grantedList, deniedForeverList, deniedList) -> {
                        if (isAllGranted) {
                            callback.onGranted();
                            return;
                        }
                        // A permanent background denial offers app settings. Any other refusal
                        // reports code 1002 directly.
                        if (deniedForeverList != null && !deniedForeverList.isEmpty()) {
                            IOSDialogFragement foreverDialog = IOSDialogFragement.newInstance("允许后台定位", "后台定位权限被永久拒绝，请前往应用设置手动开启。", "去设置", "取消");
                            foreverDialog.setOnPositiveClickListener(PermissionUtils::launchAppDetailsSettings);
                            foreverDialog.setOnNegativeClickListener(() -> callback.onDenied(LocationConstants.ERROR_BACKGROUND_PERMISSION_DENIED, "后台定位权限未开启"));
                            foreverDialog.show(activity.getSupportFragmentManager(), "background_location_denied_forever");
                            return;
                        }
                        callback.onDenied(LocationConstants.ERROR_BACKGROUND_PERMISSION_DENIED, "后台定位权限未开启");
                    })
                    .request("息屏定位需要后台定位权限");
        });

        // Declining the explanation reports ERROR_BACKGROUND_PERMISSION_DENIED, so the page can
        // tell it apart from a foreground denial.
        iosDialogFragement.setOnNegativeClickListener(() -> callback.onDenied(LocationConstants.ERROR_BACKGROUND_PERMISSION_DENIED, "后台定位权限未开启"));

        iosDialogFragement.show(activity.getSupportFragmentManager(), "background_location_permission");
    }

    /**
     * 权限申请结果回调。
     */
    public interface Callback {
        /**
         * 权限申请完成。
         */
        void onGranted();

        /**
         * 权限申请失败。
         *
         * @param code    错误码
         * @param message 错误描述
         */
        void onDenied(int code, String message);
    }
}
