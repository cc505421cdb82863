/*
 * Fills a path that runs straight across the top and down both sides and closes with a quadratic
 * curve along the bottom, painted with a vertical linear gradient. The shader and path are rebuilt
 * from the view size in onSizeChanged and whenever setColor changes the colors; until the view has
 * a positive height the path stays empty and nothing is drawn.
 */
package com.sy.commonres.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 底边为弧形的头部背景，自上而下由 startColor 渐变到 endColor。
 */
public class ArcHeaderView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mStartColor = 0xFFFFFFFF;
    private int mEndColor = 0xFFDCF3FD;

    public ArcHeaderView(Context context) {
        this(context, null);
    }

    public ArcHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
        // Before layout the height is 0 and this returns early; onSizeChanged later builds the
        // shader with the new colors.
        updateShader(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader(w, h);
    }

    private void updateShader(int w, int h) {
        if (h <= 0) {
            return;
        }
        mPaint.setShader(new LinearGradient(0, 0, 0, h, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        // 弧高为视图高度的 1/5
        float arcTop = h * 0.8f;
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(w, 0);
        mPath.lineTo(w, arcTop);
        // The control point sits as far below the bottom as arcTop is above it, so the curve's
        // midpoint touches the bottom edge: for h = 200, arcTop = 160, control y = 240 and
        // midpoint y = 0.25·160 + 0.5·240 + 0.25·160 = 200.
        mPath.quadTo(w / 2f, h + (h - arcTop), 0, arcTop);
        mPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }
}
