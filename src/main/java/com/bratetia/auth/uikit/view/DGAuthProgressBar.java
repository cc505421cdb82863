/*
 * A thin view that paints a filled rectangle from its left edge across the share of its width
 * given by the last progress value, and hides itself once that value reaches 100.
 */
package com.bratetia.auth.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin bar across the top of the page that fills with the page's load progress and hides at 100.
 */
public class DGAuthProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public DGAuthProgressBar(Context context) {
        this(context, null);
    }

    public DGAuthProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1E6FFF);
    }

    public void setProgressColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void updateProgress(int newProgress) {
        // Out-of-range input is clamped before use: 150 becomes 100 and hides the bar, and -5
        // becomes 0, which keeps it visible but draws nothing.
        progress = Math.max(0, Math.min(100, newProgress));
        setVisibility(progress >= 100 ? GONE : VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill width scales linearly, so progress 40 on a 500-pixel-wide view draws up to x =
        // 200.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
