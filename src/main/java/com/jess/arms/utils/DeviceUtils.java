package com.jess.arms.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Device and package facts.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * The status bar height in px, from the system dimension.
     */
    public static int getbaseStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The app's versionName, or "" if the package is not found.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
