/*
 * Decides on each touch event whether the parent may intercept: on press it forbids it, on each
 * move it compares the finger's direction with whether the list can still scroll that way, and on
 * release or cancel it lifts the ban. The event is then dispatched normally.
 */
package com.sy.commonres.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在可滚动页面里的列表：手指在列表上时由列表自己滚动，滚到顶或底后再交还给外层。
 */
public class MyRecyclerView extends RecyclerView {
    /**
     * Y of the previous event in the gesture, used to get the direction of each move.
     */
    private float mLastY;

    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // dy > 0 means the finger moved down, which scrolls the list toward its top.
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                // 向下拉且已在顶部，或向上推且已在底部时，让外层接手
                boolean atEdge = dy > 0 ? !canScrollVertically(-1) : !canScrollVertically(1);
                getParent().requestDisallowInterceptTouchEvent(!atEdge);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
