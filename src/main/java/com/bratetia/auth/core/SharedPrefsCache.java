/*
 * Keeps one SharedPrefsCache per preferences name in a concurrent map. getInstance maps a null or
 * all-whitespace name to the default dg_auth_sp, and creates missing entries under a class lock
 * with a second lookup, so concurrent callers get the same instance.
 */
package com.bratetia.auth.core;

import com.bratetia.auth.DGAuthManager;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

public final class SharedPrefsCache {

    private static final Map<String, SharedPrefsCache> instances = new ConcurrentHashMap<String, SharedPrefsCache>();


    public static SharedPrefsCache getInstance(String name) {
        // 名称为空或全为空白字符时使用默认名称
        boolean blank = true;
        if (name != null) {
            for (int i = 0; i < name.length(); i++) {
                if (!Character.isWhitespace(name.charAt(i))) {
                    blank = false;
                    break;
                }
            }
        }
        // For example, null and a name of three spaces both return the same instance as
        // dg_auth_sp.
        if (blank) {
            name = "dg_auth_sp";
        }
        SharedPrefsCache instance = instances.get(name);
        if (instance == null) {
            synchronized (SharedPrefsCache.class) {
                instance = instances.get(name);
                if (instance == null) {
                    instance = new SharedPrefsCache(name, 0);
                    instances.put(name, instance);
                }
            }
        }
        return instance;
    }

    /**
     * Looks up the preferences with the given name in mode 0 through the DGAuthManager context.
     */
    private SharedPrefsCache(final String name, final int mode) {
		DGAuthManager.getInstance().getContext().getSharedPreferences(name, mode);
    }
}
