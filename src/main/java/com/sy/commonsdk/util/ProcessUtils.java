/*
 * Returns true when the running process's name equals the package name, which is the name of the
 * app's default process.
 */
package com.sy.commonsdk.util;

import android.app.Application;

public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static boolean isMainProcess() {
        return Utils.getApp().getPackageName().equals(Application.getProcessName());
    }
}
