/*
 * Checks and prompts for the device settings that keep the foreground location service alive: the
 * notification switch its notification needs, and the battery-optimization exemption.
 * shouldRecommendGuide only reports. ensureNotificationsEnabled prompts and returns whether
 * starting may go on. openGuide shows dialogs whose positive buttons lead to system or vendor
 * settings. openBatteryOptimizationSettings tries three destinations in turn, so some settings
 * screen opens even when an intent cannot be started.
 */
package com.sy.module_web.location;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.ArmsUtils;
import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonsdk.util.NotificationUtils;
import com.sy.commonsdk.util.PermissionUtils;
import com.sy.commonsdk.util.Utils;

/**
 * 后台定位保活引导 Helper。
 */
public final class LocationKeepAliveGuideHelper {
    /**
     * 工具类不允许实例化。
     */
    private LocationKeepAliveGuideHelper() {
        throw new IllegalStateException("No instances.");
    }

    /**
     * 判断是否需要展示保活引导弹窗。
     *
     * @return true 表示建议提示保活设置
     */
    public static boolean shouldRecommendGuide() {
        // True when either check fails. The checks use the application context, so this needs no
        // activity and can run right after the service is started.
        return !NotificationUtils.areNotificationsEnabled()
                || !isIgnoringBatteryOptimizations(Utils.getApp());
    }

    /**
     * 使用弹窗引导用户开启通知及保活设置。
     *
     * @param activity 当前页面
     */
    public static void openGuide(FragmentActivity activity) {
        // The notification dialog appears only when notifications are off. The keep-alive dialog
        // below is shown in either case, under its own tag.
        if (!NotificationUtils.areNotificationsEnabled()) {
            IOSDialogFragement notificationDialog = IOSDialogFragement.newInstance("开启通知", "持续定位依赖前台服务通知，请先开启通知权限或通知开关。", "去开启", "取消");
            notificationDialog.setOnPositiveClickListener(() -> NotificationUtils.launchNotificationSettings(activity));
            notificationDialog.show(activity.getSupportFragmentManager(), "background_location_notification_guide");
        }

        IOSDialogFragement keepAliveDialog = IOSDialogFragement.newInstance(
                "开启保活设置", "请将应用加入电池优化白名单，并在厂商设置中允许自启动和后台运行，以尽可能保证息屏后持续定位。", "去设置", "取消");
        // The positive click opens the battery-optimization screen first and then the
        // vendor-specific autostart and background settings, both from this activity.
        keepAliveDialog.setOnPositiveClickListener(() -> {
            openBatteryOptimizationSettings(activity);
            VendorSettingsHelper.openVendorSettings(activity);
        });
        keepAliveDialog.show(activity.getSupportFragmentManager(), "background_location_keep_alive_guide");
    }

    /**
     * 启动持续定位前检查通知开关。
     *
     * @param activity 当前页面
     * @return true 表示可以继续启动，false 表示已展示引导弹窗
     */
    public static boolean ensureNotificationsEnabled(FragmentActivity activity) {
        // Returns true without showing any UI. Otherwise it shows a dialog and returns false, and
        // the caller must abandon its start and let the user try again after enabling
        // notifications.
        if (NotificationUtils.areNotificationsEnabled()) {
            return true;
        }
        IOSDialogFragement dialog = IOSDialogFragement.newInstance("开启通知", "持续定位依赖前台服务通知，请先开启通知后再试。", "去开启", "取消");
        dialog.setOnPositiveClickListener(() -> NotificationUtils.launchNotificationSettings(activity));
        dialog.show(activity.getSupportFragmentManager(), "background_location_notification_required");
        return false;
    }

    /**
     * 判断应用是否已加入电池优化白名单。
     *
     * @param context 上下文
     * @return true 表示已忽略电池优化
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        // Battery optimization does not exist before API 23, so the app counts as exempt there and
        // shouldRecommendGuide depends only on notifications.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // If the PowerManager is unavailable, the app counts as not exempt, which makes the guide
        // recommended.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * 打开电池优化设置页。
     *
     * @param context 上下文
     */
    public static void openBatteryOptimizationSettings(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Asks the system to prompt directly for this package's exemption. FLAG_ACTIVITY_NEW_TASK
        // lets the start work when the context is not an activity.
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception exception) {
            // If the direct prompt cannot be started, falls back to the general
            // battery-optimization list. If that fails too, opens the app details page and shows a
            // snackbar asking the user to change the setting by hand.
            try {
                Intent fallbackIntent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(fallbackIntent);
            } catch (Exception ignored) {
                PermissionUtils.launchAppDetailsSettings();
                ArmsUtils.snackbarText("请手动关闭电池优化并开启后台运行");
            }
        }
    }
}
