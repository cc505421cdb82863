/*
 * Clips the normal ImageView drawing to a rounded rectangle whose four corner radii are held in
 * fields. The constructor reads a shared radius and per-corner overrides from attributes, the
 * setters change one corner and request a redraw, and onDraw rebuilds the clip path from the
 * current size each time it draws.
 */
package com.sy.commonres.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sy.commonres.R;

/**
 * 四角可分别设置圆角半径的 ImageView；riv_radius 统一设置，单角属性优先。
 */
public class RadiuImageView extends AppCompatImageView {
    private float leftTopRadius;
    private float rightTopRadius;
    private float rightBottomRadius;
    private float leftBottomRadius;
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RadiuImageView(Context context) {
        this(context, null);
    }

    public RadiuImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiuImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiuImageView);
        float radius = a.getDimension(R.styleable.RadiuImageView_riv_radius, 0);
        // Each corner falls back to riv_radius: with riv_radius 8dp and only riv_left_top_radius 0
        // set, the top-left corner is square and the other three are 8dp.
        leftTopRadius = a.getDimension(R.styleable.RadiuImageView_riv_left_top_radius, radius);
        rightTopRadius = a.getDimension(R.styleable.RadiuImageView_riv_right_top_radius, radius);
        rightBottomRadius = a.getDimension(R.styleable.RadiuImageView_riv_right_bottom_radius, radius);
        leftBottomRadius = a.getDimension(R.styleable.RadiuImageView_riv_left_bottom_radius, radius);
        a.recycle();
    }

    public float getLeftTopRadius() {
        return leftTopRadius;
    }

    public void setLeftTopRadius(float leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
        invalidate();
    }

    public float getRightTopRadius() {
        return rightTopRadius;
    }

    public void setRightTopRadius(float rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
        invalidate();
    }

    public float getRightBottomRadius() {
        return rightBottomRadius;
    }

    public void setRightBottomRadius(float rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
        invalidate();
    }

    public float getLeftBottomRadius() {
        return leftBottomRadius;
    }

    public void setLeftBottomRadius(float leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        // The array holds an x and a y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left; equal x and y give circular corners.
        mPath.addRoundRect(mRect, new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius}, Path.Direction.CW);
        // Save and restoreToCount limit the clip to the image drawn by super.onDraw, so later
        // drawing on this canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
