/*
 * Reports display and app-window sizes in pixels and locks an activity to portrait. Full-display
 * sizes come from the window manager's default display, and app sizes from the resources' display
 * metrics.
 */
package com.sy.commonsdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Width of the whole display in pixels, bars included.
     */
    public static int getScreenWidth() {
        return getRealSize().x;
    }

    /**
     * Height of the whole display in pixels, bars included.
     */
    public static int getScreenHeight() {
        return getRealSize().y;
    }

    /**
     * Width of the area the app may draw in, in pixels.
     */
    public static int getAppScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getAppScreenHeight() {
        return Utils.getApp().getResources().getDisplayMetrics().heightPixels;
    }

    public static void setPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Without a window manager, the app area is used instead, so the result can then be smaller
     * than the full display.
     */
    private static Point getRealSize() {
        Point point = new Point();
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            point.x = getAppScreenWidth();
            point.y = getAppScreenHeight();
        } else {
            wm.getDefaultDisplay().getRealSize(point);
        }
        return point;
    }
}
