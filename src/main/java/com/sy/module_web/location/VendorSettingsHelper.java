/*
 * Opens the phone maker's auto-start or background-running settings screen, or else this app's
 * details screen. openVendorSettings lower-cases Build.MANUFACTURER, tries each table row whose
 * name it contains, and stops at the first activity that starts. If no row matches or every start
 * throws, it opens the system app-details screen for this package. Every start adds
 * FLAG_ACTIVITY_NEW_TASK, so any Context can be passed in.
 */
package com.sy.module_web.location;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 厂商自启动/后台运行设置页。
 */
public final class VendorSettingsHelper {
    /**
     * The auto-start screens of the common vendors, by manufacturer name: package and activity.
     */
    private static final String[][] VENDOR_SETTINGS = {
            {"huawei", "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"honor", "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"xiaomi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"oppo", "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"vivo", "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"},
            {"samsung", "com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"},
            {"meizu", "com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"},
    };

    private VendorSettingsHelper() {
        // Also throws when the constructor is reached by reflection, so the class can only be used
        // through its static method.
        throw new IllegalStateException("No instances.");
    }

    /**
     * 打开当前厂商的自启动设置页，没有时打开应用详情页。
     *
     * @param context 上下文
     */
    public static void openVendorSettings(Context context) {
        // A null manufacturer becomes "", which contains none of the names, so it goes straight to
        // app details.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        // Rows are tried in table order. For example, "HUAWEI" lower-cases to "huawei" and matches
        // the first row.
        for (String[] setting : VENDOR_SETTINGS) {
            if (manufacturer.contains(setting[0])) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(setting[1], setting[2]));
                // Needed because starting an activity from a non-Activity Context requires a new
                // task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // Returning here stops the method after the first screen that opens.
                    context.startActivity(intent);
                    return;
                } catch (Exception ignored) {
                    // the screen moved in this system version: app details below
                }
            }
        }
        // The fallback is the screen for this app's own package, named by the "package:" URI.
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        details.setData(Uri.parse("package:" + context.getPackageName()));
        details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // A failure here is swallowed, so the method never throws to its caller.
            context.startActivity(details);
        } catch (Exception ignored) {
            // no settings screen on this device
        }
    }
}
