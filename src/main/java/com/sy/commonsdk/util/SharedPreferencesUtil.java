package com.sy.commonsdk.util;

/**
 * Keys of values kept through SPUtils.
 */
public final class SharedPreferencesUtil {

    /**
     * Terminal serial number of the city code service.
     */
    public static final String TSNO = "tsno";

    private SharedPreferencesUtil() {
    }
}
