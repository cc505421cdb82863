/*
 * Draws a voice level meter as a row of bars. The start methods only switch the drawing state, and
 * setCurrentDBLevelMeter only stores the clamped level; each then calls invalidate so onDraw
 * repaints. Idle draws nothing, initializing and preparing draw every bar at the minimum height,
 * and recording scales the bars by the last level. Only resetAnimation zeroes the level; moving
 * between non-idle states keeps it.
 */
package com.sy.module_search.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The voice dialog's level meter: a row of bars whose height follows the last sound level while recording, flat bars
 * while initializing or preparing, and nothing after a reset.
 */
public class SDKAnimationView extends View {
    private static final int STATE_IDLE = 0;
    private static final int STATE_INITIALIZING = 1;
    private static final int STATE_PREPARING = 2;
    private static final int STATE_RECORDING = 3;
    private static final int BAR_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mState = STATE_IDLE;
    private float mLevel;

    public SDKAnimationView(Context context) {
        this(context, null);
    }

    public SDKAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    /**
     * @param level the recogniser's volume, 0..100
     */
    public void setCurrentDBLevelMeter(float level) {
        // Clamps before storing: 150 becomes 100 and -5 becomes 0, so no bar grows past the view
        // height.
        mLevel = Math.max(0f, Math.min(100f, level));
        invalidate();
    }

    public void startInitializingAnimation() {
        setState(STATE_INITIALIZING);
    }

    public void startPreparingAnimation() {
        setState(STATE_PREPARING);
    }

    public void startRecordingAnimation() {
        setState(STATE_RECORDING);
    }

    public void resetAnimation() {
        mLevel = 0;
        setState(STATE_IDLE);
    }

    private void setState(int state) {
        mState = state;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mState == STATE_IDLE) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // The width is split into 2*5+1 = 11 equal slots, with bars on odd slots and gaps between
        // them. At width 220 each slot is 20, and the bars start at 20, 60, 100, 140 and 180.
        float slot = width / (float) (BAR_COUNT * 2 + 1);
        float minHeight = height * 0.1f;
        for (int i = 0; i < BAR_COUNT; i++) {
            float barHeight = minHeight;
            if (mState == STATE_RECORDING) {
                // the middle bar is the tallest
                float weight = 1f - Math.abs(i - BAR_COUNT / 2) / (float) BAR_COUNT;
                // With integer BAR_COUNT / 2 = 2, the weights are 0.6, 0.8, 1.0, 0.8, 0.6. At
                // height 100 and level 50 the bars are 30, 40, 50, 40, 30. At level 10 every bar
                // is raised to the 10-pixel floor.
                barHeight = Math.max(minHeight, height * mLevel / 100f * weight);
            }
            float left = slot * (i * 2 + 1);
            float top = (height - barHeight) / 2f;
            canvas.drawRect(left, top, left + slot, top + barHeight, mPaint);
        }
    }
}
