/*
 * Provides a per-installation id kept in private preferences, the status bar height for a given
 * context and the version name.
 */
package com.sy.commonsdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceUtils {

    private static final String SP_NAME = "device_utils";
    private static final String KEY_UDID = "udid";

    private DeviceUtils() {
    }

    /**
     * An id for this installation: made once from the ANDROID_ID (or at random when there is none) and
     * kept in the app's preferences.
     */
    public static String getUniqueDeviceId() {
        SharedPreferences sp = Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String udid = sp.getString(KEY_UDID, null);
        // A stored id always wins, so the value stays the same until the app's data is cleared.
        if (!TextUtils.isEmpty(udid)) {
            return udid;
        }
        String androidId = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        // nameUUIDFromBytes is deterministic, so the same ANDROID_ID gives the same id again after
        // the data is cleared; the random fallback does not. Removing the dashes leaves 32 hex
        // characters.
        udid = TextUtils.isEmpty(androidId)
                ? UUID.randomUUID().toString().replace("-", "")
                : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        // apply() writes in the background; the id is returned at once.
        sp.edit().putString(KEY_UDID, udid).apply();
        return udid;
    }

    /**
     * The same lookup as BarUtils.getStatusBarHeight, but it uses the caller's context.
     */
    public static int getbaseStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Gives "" instead of null, both for a null versionName and for a package that is not
            // found.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
