/*
 * Draws a bar filled from the left in the accent colour, its width set by a progress value from 0
 * to 100. Plain updates through setNormalProgress are clamped and redrawn at once. setCurProgress
 * instead animates from the current value to 100 over a given time and then notifies a listener.
 * While that animation runs, plain updates are ignored so they cannot pull the bar back. Detaching
 * from the window cancels any running animation, and a cancelled animation never fires the end
 * listener.
 */
package com.sy.commonres.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sy.commonres.R;

/**
 * 网页加载进度条：setNormalProgress 跟随加载进度，setCurProgress 在给定时长内走完剩余进度并回调结束。
 */
public class WebProgressBarView extends View {
    /**
     * Full-scale value that onDraw divides by, so progress 50 fills half the width.
     */
    private static final int MAX = 100;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Current fill in 0..MAX, written by setNormalProgress, by the animator's update listener and
     * by the end callback.
     */
    private float mProgress;
    /**
     * Only the latest animation is kept, because setCurProgress cancels the previous one before
     * replacing it.
     */
    private ValueAnimator mAnimator;

    public WebProgressBarView(Context context) {
        this(context, null);
    }

    public WebProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(ContextCompat.getColor(context, R.color.public_colorAccent));
        mPaint.setStyle(Paint.Style.FILL);
    }

    public float getProgress() {
        return mProgress;
    }

    public void setNormalProgress(int progress) {
        // Skipped while the finishing animation runs, so load updates that arrive late cannot move
        // the bar backwards.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        // Out-of-range input is clamped, e.g. 130 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    /**
     * 在 duration 毫秒内从当前进度走到 100，结束后回调 listener。
     */
    public void setCurProgress(long duration, final EventEndListener listener) {
        // Cancelling first stops two animators from writing mProgress at once; the old animator's
        // listener sees the cancel and skips its end callback.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mProgress, MAX);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // This flag belongs to one animation. ValueAnimator calls onAnimationEnd after
            // onAnimationCancel, so the flag tells a real finish apart from a cancel.
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCanceled) {
                    return;
                }
                mProgress = MAX;
                if (listener != null) {
                    listener.onEndEvent();
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width scales linearly: at width 400px and progress 25 the rectangle spans 0..100px over
        // the full view height.
        canvas.drawRect(0, 0, getWidth() * mProgress / MAX, getHeight(), mPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animation from updating a detached view; the cancel also suppresses the end
        // listener.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public interface EventEndListener {
        void onEndEvent();
    }
}
