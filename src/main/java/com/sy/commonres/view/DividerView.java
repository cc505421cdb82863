/*
 * Reads the color, dash length and gap from attributes once in the constructor into a stroke paint
 * with a DashPathEffect, then in onDraw draws a single line through the middle of the view whose
 * stroke is as thick as the shorter side.
 */
package com.sy.commonres.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sy.commonres.R;

/**
 * 虚线分隔线：沿视图较长的一边居中画虚线，颜色、线段长与间隔可由属性指定。
 */
public class DividerView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DividerView);
        int color = a.getColor(R.styleable.DividerView_dv_dashColor, 0xFFDDDDDD);
        // The defaults are 4dp dashes and 3dp gaps; at density 2 that is 8px on and 6px off.
        float dash = a.getDimension(R.styleable.DividerView_dv_dashLength, 4 * density);
        float gap = a.getDimension(R.styleable.DividerView_dv_dashGap, 3 * density);
        a.recycle();
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(new DashPathEffect(new float[]{dash, gap}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // A square view is drawn horizontally; for a 300x2 view the stroke is 2px and the line
        // runs along y = 1, filling the full height.
        if (w >= h) {
            mPaint.setStrokeWidth(h);
            canvas.drawLine(0, h / 2f, w, h / 2f, mPaint);
        } else {
            mPaint.setStrokeWidth(w);
            canvas.drawLine(w / 2f, 0, w / 2f, h, mPaint);
        }
    }
}
