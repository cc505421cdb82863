package com.jess.arms.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws views in grey (for days of mourning).
 */
public final class GrayManager {
    private static final GrayManager INSTANCE = new GrayManager();

    private GrayManager() {
    }

    public static GrayManager getInstance() {
        return INSTANCE;
    }

    /**
     * Draws the view and its children through a zero-saturation layer.
     */
    public void setLayerGrayType(View view) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
