/*
 * A ReplacementSpan that reserves room for the text plus side padding in getSize and, in draw,
 * paints a rounded rectangle over the full line height before drawing the text on top of it. The
 * padding on each side is a third of the paint's text size.
 */
package com.sy.commonres.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * 圆角背景的文字标签：文字两侧留白，画在 backgroundColor 的圆角矩形上。
 */
public class RoundedBackgroundSpan extends ReplacementSpan {
    private final int mBackgroundColor;
    private final int mTextColor;

    public RoundedBackgroundSpan(@ColorInt int backgroundColor, @ColorInt int textColor) {
        mBackgroundColor = backgroundColor;
        mTextColor = textColor;
    }

    private float padding(Paint paint) {
        return paint.getTextSize() / 3;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For a 36px text size the padding is 12px, so text measuring 60px reserves 84px; fm is
        // left untouched, so the line height does not change.
        return Math.round(paint.measureText(text, start, end) + 2 * padding(paint));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The paint is shared with the surrounding text, so its color is saved here and restored
        // at the end.
        int oldColor = paint.getColor();
        float width = paint.measureText(text, start, end) + 2 * padding(paint);
        RectF rect = new RectF(x, top, x + width, bottom);
        paint.setColor(mBackgroundColor);
        // The corner radius is a quarter of the line height, e.g. 10px for a 40px line.
        float radius = (bottom - top) / 4f;
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(mTextColor);
        canvas.drawText(text, start, end, x + padding(paint), y, paint);
        paint.setColor(oldColor);
    }
}
