/*
 * Converts between dp and pixels using the display density, and sizes a view to the screen width
 * at a given aspect ratio.
 */
package com.sy.commonsdk.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(float pxValue) {
        float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Gives the view the screen width and a height of that width divided by ratio (width / height).
     */
    public static void setHeight2Screen(Context context, View view, float ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // With no layout params, or a ratio of zero or less, the view is left alone. This also
        // keeps the division below away from a zero ratio.
        if (params == null || ratio <= 0) {
            return;
        }
        int width = context.getResources().getDisplayMetrics().widthPixels;
        params.width = width;
        // The height is truncated. For example, a width of 1080 at ratio 16/9 gives 607.
        params.height = (int) (width / ratio);
        view.setLayoutParams(params);
    }
}
