package com.sy.commonsdk.util;

public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * The colour with its alpha replaced, alpha from 0 to 255.
     */
    public static int setAlphaComponent(int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }

    /**
     * The colour with its alpha replaced, alpha from 0 to 1.
     */
    public static int setAlphaComponent(int color, float alpha) {
        return setAlphaComponent(color, Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
    }
}
