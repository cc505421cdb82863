/*
 * Draws 26 letters in equal rows over the full height and maps touch Y to a row index. A press
 * selects and reports its letter even if unchanged, a move reports only when the row changes, and
 * a release or cancel tells the listener to hide its tip; list scrolls can move the highlight
 * through onItemScrollUpdateText without any report.
 */
package com.sy.commonres.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sy.commonres.R;

/**
 * 竖排 A~Z 字母索引，按下或滑动时回调所在字母，当前字母高亮。
 */
public class SideBarSortView extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is highlighted, which is the state until the first touch or scroll
     * update.
     */
    private int mSelectIndex = -1;
    private OnIndexChangedListener mListener;

    public SideBarSortView(Context context) {
        this(context, null);
    }

    public SideBarSortView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnIndexChangedListener(OnIndexChangedListener listener) {
        mListener = listener;
    }

    /**
     * 列表滚动时同步高亮字母，不触发回调；不在索引中的值不改变高亮。
     */
    public void onItemScrollUpdateText(String letter) {
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equals(letter)) {
                // Redraws only when the highlight actually moves.
                if (mSelectIndex != i) {
                    mSelectIndex = i;
                    invalidate();
                }
                return;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getHeight() / (float) LETTERS.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Subtracting the average of ascent and descent centers the glyphs in each row; with a
        // 520px height each row is 20px tall.
        float baseline = itemHeight / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(ContextCompat.getColor(getContext(),
                    i == mSelectIndex ? R.color.public_colorAccent : R.color.public_black87));
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Row index from the fraction of the height: at height 520, y = 130 gives 130/520·26 =
        // 6.5, truncated to 6, which is G; touches above or below the view are clamped to A or Z.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A new press reports even the current letter again, so the tip reappears; moves
                // within the same row send nothing.
                if (index != mSelectIndex || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mSelectIndex = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onSideBarScrollUpdateItem(LETTERS[index]);
                    }
                }
                // Returning true keeps this view receiving the rest of the gesture.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onSideBarScrollEndHideText();
                }
                return true;
            default:
                return true;
        }
    }

    public interface OnIndexChangedListener {
        void onSideBarScrollUpdateItem(String letter);

        void onSideBarScrollEndHideText();
    }
}
