/*
 * Reads the status bar height from the framework dimen resource and sets a window's navigation bar
 * colour.
 */
package com.sy.commonsdk.util;

import android.app.Activity;
import android.content.res.Resources;

public final class BarUtils {

    private BarUtils() {
    }

    public static int getStatusBarHeight() {
        Resources resources = Utils.getApp().getResources();
        // getIdentifier returns 0 when the resource is not found, and the height is then 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static void setNavBarColor(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
    }
}
