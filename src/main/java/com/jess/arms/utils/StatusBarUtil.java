package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * Status bar colour, icon mode and the views that make room for it.
 */
public final class StatusBarUtil {
    /** Marks a view whose top margin already includes the status bar. */
    private static final int TAG_KEY_HAVE_SET_OFFSET = -123;

    private StatusBarUtil() {
    }

    /**
     * An opaque status bar of that colour, above the content.
     */
    public static void setColorNoTranslucent(Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
    }

    /**
     * A status bar of that colour, above the content.
     */
    public static void setColor(Activity activity, @ColorInt int color) {
        setColorNoTranslucent(activity, color);
    }

    /**
     * Takes away the colour drawn in the status bar, leaving it see-through.
     */
    public static void hideFakeStatusBarView(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status bar icons, for light backgrounds.
     */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Content drawn under a status bar of black at that alpha (0-255). The view given, if any, is
     * moved down by the status bar height once.
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, @Nullable View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView != null) {
            Object haveSetOffset = needOffsetView.getTag(TAG_KEY_HAVE_SET_OFFSET);
            if (Boolean.TRUE.equals(haveSetOffset)) return;
            ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.topMargin += getStatusBarHeight(activity);
                needOffsetView.setLayoutParams(mlp);
                needOffsetView.setTag(TAG_KEY_HAVE_SET_OFFSET, true);
            }
        }
    }

    /**
     * As {@link #setTranslucentForImageView}, for an activity whose fragments draw their own
     * status bar area.
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, int statusBarAlpha, @Nullable View needOffsetView) {
        setTranslucentForImageView(activity, statusBarAlpha, needOffsetView);
    }

    /**
     * Content drawn under a fully transparent status bar.
     */
    public static void setTransparentForImageView(Activity activity, @Nullable View needOffsetView) {
        setTranslucentForImageView(activity, 0, needOffsetView);
    }

    public static void setTransparentForImageViewInFragment(Activity activity, @Nullable View needOffsetView) {
        setTranslucentForImageViewInFragment(activity, 0, needOffsetView);
    }

    /**
     * Sizes a placeholder view to the status bar height.
     */
    public static void setStatusHeight(Activity activity, View fakeStatusBar) {
        ViewGroup.LayoutParams lp = fakeStatusBar.getLayoutParams();
        lp.height = getStatusBarHeight(activity);
        fakeStatusBar.setLayoutParams(lp);
    }

    /**
     * Sizes a placeholder view inside any ViewGroup to the status bar height.
     */
    public static void setStatusHeightFormViewGroup(Activity activity, View fakeStatusBar) {
        setStatusHeight(activity, fakeStatusBar);
    }

    /**
     * Makes the view the given height plus the status bar, with its content below the status bar.
     */
    public static void setStatusViewHeight(Activity activity, View view, int height) {
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height + statusBarHeight;
        view.setLayoutParams(lp);
        view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static int getStatusBarHeight(Context context) {
        return DeviceUtils.getbaseStatusBarHeight(context);
    }
}
