/*
 * Reads this app's package info, lists installed packages, checks whether the app's main process
 * is in the foreground and starts an APK install; all of these except getApkList use the
 * application context from Utils.getApp().
 */
package com.sy.commonsdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        // Gives "" instead of null when the package info or its versionName is missing.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        // Gives -1 when the package info cannot be read.
        return info == null ? -1 : info.versionCode;
    }

    /**
     * Shared by both version getters; if the package is not found this gives null, which the
     * callers turn into their defaults.
     */
    private static PackageInfo getPackageInfo() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Package names of the installed apps.
     */
    public static List<String> getApkList(Context context) {
        List<String> names = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return names;
    }

    public static boolean isAppForeground() {
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // This list can be null, so both a missing service and a null list count as not in the
        // foreground.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The process name must equal the package name exactly, so a foreground process with a
            // suffix such as ":remote" does not count.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(Utils.getApp().getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static void installApp(File file) {
        // A null or missing file returns without any signal to the caller.
        if (file == null || !file.exists()) {
            return;
        }
        Intent intent = IntentUtils.getInstallAppIntent(file);
        if (intent != null) {
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
