package com.sy.commonsdk.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Rounded shapes for backgrounds. Radii and stroke widths are in dp. Radius arrays hold the four corners
 * in the order top-left, top-right, bottom-right, bottom-left.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * A filled shape.
     */
    public static GradientDrawable getRoundRectDrawable(int radius, int color) {
        return getRoundRectDrawable(radius, color, true, 0);
    }

    /**
     * An outline of the given stroke width, not filled.
     */
    public static GradientDrawable getRoundRectDrawable(int radius, int color, int strokeWidth) {
        return getRoundRectDrawable(radius, color, false, strokeWidth);
    }

    /**
     * A filled shape with a border.
     */
    public static GradientDrawable getRoundRectDrawable(int radius, int color, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(SizeUtils.dp2px(radius));
        drawable.setColor(color);
        drawable.setStroke(SizeUtils.dp2px(strokeWidth), strokeColor);
        return drawable;
    }

    /**
     * Filled, or an outline in the same colour when isFill is false.
     */
    public static GradientDrawable getRoundRectDrawable(int radius, int color, boolean isFill, int strokeWidth) {
        return getRoundRectDrawable(new float[]{radius, radius, radius, radius}, color, isFill, strokeWidth);
    }

    /**
     * An outline of the given stroke width with its own corner radii, not filled.
     */
    public static GradientDrawable getRoundRectDrawable(float[] radii, int color, int strokeWidth) {
        return getRoundRectDrawable(radii, color, false, strokeWidth);
    }

    public static GradientDrawable getRoundRectDrawable(float[] radii, int color, boolean isFill, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(toPx(radii));
        drawable.setColor(isFill ? color : Color.TRANSPARENT);
        if (!isFill) {
            drawable.setStroke(SizeUtils.dp2px(strokeWidth), color);
        }
        return drawable;
    }

    public static GradientDrawable getRoundRectDrawable(GradientDrawable.Orientation orientation, int[] colors, int radius) {
        return getRoundRectDrawable(orientation, colors, new float[]{radius, radius, radius, radius});
    }

    public static GradientDrawable getRoundRectDrawable(GradientDrawable.Orientation orientation, int[] colors, float[] radii) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setCornerRadii(toPx(radii));
        return drawable;
    }

    public static GradientDrawable getRoundRectDrawable(GradientDrawable.Orientation orientation, int[] colors, float[] radii,
                                                        int strokeWidth, int strokeColor) {
        GradientDrawable drawable = getRoundRectDrawable(orientation, colors, radii);
        drawable.setStroke(SizeUtils.dp2px(strokeWidth), strokeColor);
        return drawable;
    }

    /**
     * A copy of the drawable resource tinted with the colour.
     */
    public static Drawable ChangeDrawableColor(int drawableRes, int color) {
        Drawable drawable = ContextCompat.getDrawable(Utils.getApp(), drawableRes);
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * Four corner radii in dp to the eight pixel values GradientDrawable takes.
     */
    static float[] toPx(float[] radii) {
        float[] px = new float[8];
        for (int i = 0; i < px.length; i++) {
            px[i] = radii == null || radii.length == 0 ? 0 : SizeUtils.dp2px(radii[Math.min(i / 2, radii.length - 1)]);
        }
        return px;
    }
}
