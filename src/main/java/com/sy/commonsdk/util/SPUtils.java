/*
 * Each instance wraps one private SharedPreferences file and reads strings from it. The shared
 * default instance, on the file "spUtils", is created on the first getInstance call.
 */
package com.sy.commonsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preferences file; getInstance() is the one named after the package's default file.
 */
public final class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";
    private static SPUtils sDefault;

    private final SharedPreferences mSp;

    private SPUtils(String name) {
        mSp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads racing on the first call cannot build two instances.
     */
    public static synchronized SPUtils getInstance() {
        if (sDefault == null) {
            sDefault = new SPUtils(DEFAULT_NAME);
        }
        return sDefault;
    }

    public String getString(String key) {
        // A missing key reads as "".
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return mSp.getString(key, defaultValue);
    }
}
