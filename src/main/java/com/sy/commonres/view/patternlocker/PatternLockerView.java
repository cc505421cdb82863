/*
 * A square 3x3 pattern lock view. onSizeChanged computes the nine cell centres and a hit radius.
 * onTouchEvent collects, in order, each cell whose circle the finger enters and reports onStart,
 * onChange and onComplete to the listener. onDraw joins the hit cells with lines, plus a trailing
 * segment to the finger while it is down. After a completed pattern, a runnable posted on the
 * main-thread handler clears it after CLEAR_DELAY and reports onClear. A new press, a manual
 * clearHitState or detaching from the window cancels that pending clear. updateStatus only
 * switches between the hit and error colours.
 */
package com.sy.commonres.view.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势解锁九宫格：3x3 的点，按下开始、划过的点依次连线，抬起时回调 onComplete；
 * 调用方用 {@link #updateStatus(boolean)} 标出对错，稍后自动清除并回调 onClear。
 */
public class PatternLockerView extends View {
    /**
     * Cells per side; index i sits at row i / COUNT and column i % COUNT.
     */
    private static final int COUNT = 3;
    /**
     * 抬起后保持图案的时长，之后清除
     */
    private static final long CLEAR_DELAY = 1000;

    /**
     * Cell indexes in hit order. Each index appears at most once because hitCell skips cells
     * already present.
     */
    private final List<Integer> hitIndexList = new ArrayList<>();
    private final float[] centerX = new float[COUNT * COUNT];
    private final float[] centerY = new float[COUNT * COUNT];
    private float radius;
    /**
     * Last touch position, read by hitCell for hit-testing and by onDraw for the line to the
     * finger.
     */
    private float touchX;
    private float touchY;
    /**
     * True from a down event until its up or cancel; move events are ignored at other times.
     */
    private boolean isTouching;
    private boolean isError;

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int normalColor = Color.parseColor("#CCCCCC");
    private int hitColor = Color.parseColor("#2D7BF6");
    private int errorColor = Color.parseColor("#FF4747");

    private OnPatternChangeListener listener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The same Runnable instance is used to post and to remove, so removeCallbacks can find the
     * pending clear.
     */
    private final Runnable clearRunnable = this::clearHitState;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternLockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalPaint.setStyle(Paint.Style.STROKE);
        normalPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        hitPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /**
     * @param isError true 时以错误色显示当前图案
     */
    public void updateStatus(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    public void clearHitState() {
        // Cancels any pending delayed clear, so an early call does not bring a second onClear
        // later.
        handler.removeCallbacks(clearRunnable);
        hitIndexList.clear();
        isError = false;
        isTouching = false;
        invalidate();
        if (listener != null) {
            listener.onClear(this);
        }
    }

    public List<Integer> getHitIndexList() {
        // Returns a copy, so callers and listeners cannot change the view's own list.
        return new ArrayList<>(hitIndexList);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the view square: the smaller side when the height is exact, otherwise the width
        // for both sides. A wrap_content height in a 300px-wide parent gives 300x300.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            size = getMeasuredWidth();
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a 300x300 view: cell 100, radius 25, and centres at 50, 150 and 250 on each axis.
        // Any extra length on a longer side becomes equal margins.
        float cell = Math.min(w, h) / (float) COUNT;
        float left = (w - cell * COUNT) / 2f;
        float top = (h - cell * COUNT) / 2f;
        radius = cell / 4f;
        for (int i = 0; i < COUNT * COUNT; i++) {
            centerX[i] = left + cell * (i % COUNT) + cell / 2f;
            centerY[i] = top + cell * (i / COUNT) + cell / 2f;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled view does not consume touches, so no pattern can start.
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new press cancels any pending clear and starts again from an empty pattern
                // that is not in error.
                handler.removeCallbacks(clearRunnable);
                hitIndexList.clear();
                isError = false;
                isTouching = true;
                if (listener != null) {
                    listener.onStart(this);
                }
                // Hit-testing on the down event lets the starting cell count when the press lands
                // inside it.
                hitCell();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isTouching) {
                    hitCell();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isTouching) {
                    break;
                }
                isTouching = false;
                // The release point is tested once more, so a cell reached only by the last event
                // still counts.
                hitCell();
                // A gesture that hit no cell only redraws, with no onComplete and no clear
                // scheduled.
                if (hitIndexList.isEmpty()) {
                    invalidate();
                    break;
                }
                if (listener != null) {
                    listener.onComplete(this, getHitIndexList());
                }
                // The pattern stays on screen for CLEAR_DELAY ms after onComplete, during which
                // updateStatus can recolour it, and then clearHitState runs.
                handler.postDelayed(clearRunnable, CLEAR_DELAY);
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void hitCell() {
        // Adds at most one cell per event: the lowest-index unhit cell whose circle contains the
        // touch point. Cells crossed between two touch samples are not added.
        for (int i = 0; i < COUNT * COUNT; i++) {
            if (hitIndexList.contains(i)) {
                continue;
            }
            float dx = touchX - centerX[i];
            float dy = touchY - centerY[i];
            // Compares squared distances: with radius 25, a point 20px right of and 15px below a
            // centre gives 625 <= 625, which is a hit.
            if (dx * dx + dy * dy <= radius * radius) {
                hitIndexList.add(i);
                if (listener != null) {
                    listener.onChange(this, getHitIndexList());
                }
                return;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The error colour replaces the hit colour for the dots, rings and lines of hit cells,
        // while unhit rings keep normalColor.
        int color = isError ? errorColor : hitColor;
        normalPaint.setColor(normalColor);
        hitPaint.setColor(color);
        linePaint.setColor(color);
        for (int i = 1; i < hitIndexList.size(); i++) {
            int from = hitIndexList.get(i - 1);
            int to = hitIndexList.get(i);
            canvas.drawLine(centerX[from], centerY[from], centerX[to], centerY[to], linePaint);
        }
        // The segment to the finger is drawn only while touching, so it disappears on release.
        if (isTouching && !hitIndexList.isEmpty()) {
            int last = hitIndexList.get(hitIndexList.size() - 1);
            canvas.drawLine(centerX[last], centerY[last], touchX, touchY, linePaint);
        }
        for (int i = 0; i < COUNT * COUNT; i++) {
            if (hitIndexList.contains(i)) {
                // A hit cell gets a filled dot at 1/2.5 of the ring radius (10px for radius 25)
                // and a ring in the hit or error colour.
                canvas.drawCircle(centerX[i], centerY[i], radius / 2.5f, hitPaint);
                normalPaint.setColor(color);
            } else {
                normalPaint.setColor(normalColor);
            }
            canvas.drawCircle(centerX[i], centerY[i], radius, normalPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending clear so it cannot run after the view is detached.
        handler.removeCallbacks(clearRunnable);
        super.onDetachedFromWindow();
    }
}
