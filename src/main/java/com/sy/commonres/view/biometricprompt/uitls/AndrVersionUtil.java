/*
 * Static checks of the running device's SDK_INT against the P and M version codes; each returns
 * true for that version or any later one.
 */
package com.sy.commonres.view.biometricprompt.uitls;

import android.os.Build;

/**
 * Android版本相关判断类
 */

public class AndrVersionUtil {
    /**
     * 是否为Android 9.0以上系统
     */
    public static boolean isAboveAndrP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * 是否为Android 6.0以上系统
     */
    public static boolean isAboveAndrM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
