/*
 * Draws a circular progress ring: a full grey track circle with an accent arc on top of it, whose
 * sweep is proportional to progress. setProgress clamps the value and calls invalidate, and onDraw
 * rebuilds the square ring bounds from the current view size on every frame.
 */
package com.sy.commonres.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sy.commonres.R;

/**
 * 圆环下载进度：灰色底环上按 progress（0~100）画出已完成的弧。
 */
public class ProgressBarView extends View {
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int progress;

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 4 dp stroke is converted to pixels, so at density 2 the stroke is 8 px; both paints
        // share this width.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(ContextCompat.getColor(context, R.color.public_black12));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(ContextCompat.getColor(context, R.color.public_colorAccent));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Out-of-range values are pinned, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle is inset by half the stroke so the stroke stays inside the view. For
        // example, a 100x60 view with an 8 px stroke gives half 4 and size 60, so the rectangle
        // runs from (24, 4) to (76, 56).
        float half = mTrackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mRect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(mRect, 0, 360, false, mTrackPaint);
        // The arc starts at -90 degrees (the top) and sweeps clockwise. The float factor keeps
        // fractions, so progress 25 gives 90 degrees.
        canvas.drawArc(mRect, -90, 360f * progress / 100, false, mProgressPaint);
    }
}
