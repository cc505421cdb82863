// Stand-in for the AdScope AMPS ad SDK's AMPSScreenUtil: the screen width in pixels.
package xyz.adscope.amps.tool.util;

import android.content.Context;

public final class AMPSScreenUtil {
    private AMPSScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
