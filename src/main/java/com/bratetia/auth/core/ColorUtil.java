package com.bratetia.auth.core;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Colours that pages pass to the bridge: "#RRGGBB", "#AARRGGBB", colour names, "rgb(r,g,b)" and
 * "rgba(r,g,b,a)" with a in 0..1.
 */
public final class ColorUtil {

    private ColorUtil() {
    }

    /**
     * The colour of the text, or defaultColor when it is empty or not a colour.
     */
    public static int parseColor(String text, int defaultColor) {
        if (TextUtils.isEmpty(text)) {
            return defaultColor;
        }
        String value = text.trim();
        try {
            if (value.startsWith("rgb")) {
                int open = value.indexOf('(');
                int close = value.lastIndexOf(')');
                String[] parts = value.substring(open + 1, close).split(",");
                int r = clamp(parseComponent(parts[0], 0xFF));
                int g = clamp(parseComponent(parts[1], 0xFF));
                int b = clamp(parseComponent(parts[2], 0xFF));
                int a = parts.length > 3 ? clamp(Math.round(Float.parseFloat(parts[3].trim()) * 0xFF)) : 0xFF;
                return Color.argb(a, r, g, b);
            }
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return defaultColor;
        }
    }

    /**
     * One colour component: an integer, or a percentage of max ("50%").
     */
    public static int parseComponent(String text, int max) {
        String value = text.trim();
        if (value.endsWith("%")) {
            return Math.round(Float.parseFloat(value.substring(0, value.length() - 1).trim()) * max / 100f);
        }
        return Math.round(Float.parseFloat(value));
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(0xFF, value));
    }
}
