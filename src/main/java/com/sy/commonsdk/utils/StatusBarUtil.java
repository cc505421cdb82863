/*
 * Forwards each call unchanged to com.jess.arms.utils.StatusBarUtil, whose fully qualified name is
 * needed because this class has the same simple name. It keeps no state and cannot be
 * instantiated; argument meanings are those of the target methods, so callers of this package get
 * the same behaviour.
 */
package com.sy.commonsdk.utils;

import android.app.Activity;
import android.view.View;

/**
 * The status bar helpers under their older name; com.jess.arms.utils.StatusBarUtil does the work.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    public static void setLightMode(Activity activity) {
        com.jess.arms.utils.StatusBarUtil.setLightMode(activity);
    }

    public static void setColor(Activity activity, int color) {
        com.jess.arms.utils.StatusBarUtil.setColor(activity, color);
    }

    public static void setColorNoTranslucent(Activity activity, int color) {
        com.jess.arms.utils.StatusBarUtil.setColorNoTranslucent(activity, color);
    }

    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        com.jess.arms.utils.StatusBarUtil.setTranslucentForImageView(activity, statusBarAlpha, needOffsetView);
    }

    public static void hideFakeStatusBarView(Activity activity) {
        com.jess.arms.utils.StatusBarUtil.hideFakeStatusBarView(activity);
    }
}
