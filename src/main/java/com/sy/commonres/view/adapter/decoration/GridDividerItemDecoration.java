/*
 * Reserves room for grid divider lines and paints them in one colour. getItemOffsets gives each
 * item a bottom offset of the divider width, plus a right offset unless the item ends a row.
 * onDraw then fills those strips beside each visible child, beneath the children. The span count
 * is read from the GridLayoutManager on every call and falls back to 1 for other layout managers,
 * which makes every item a last column.
 */
package com.sy.commonres.view.adapter.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：每个格子右侧和下方画一条 dividerWidth 宽的线（最后一列不画右侧线）。
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mDividerWidth;
    private final Paint mPaint = new Paint();

    public GridDividerItemDecoration(@Px int dividerWidth, @ColorInt int color) {
        mDividerWidth = dividerWidth;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        // With 3 spans, positions 2, 5 and 8 end their rows because (2+1)%3 == 0; this assumes
        // each item takes one span.
        boolean lastColumn = (position + 1) % spanCount == 0;
        outRect.set(0, 0, lastColumn ? 0 : mDividerWidth, mDividerWidth);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Bounds are widened by the child's margins so the lines sit outside the margin box.
            // The bottom line runs one divider width past the right edge to fill the corner where
            // it meets the vertical line.
            int left = child.getLeft() - lp.leftMargin;
            int right = child.getRight() + lp.rightMargin;
            int top = child.getTop() - lp.topMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            // 下方横线
            c.drawRect(left, bottom, right + mDividerWidth, bottom + mDividerWidth, mPaint);
            // A child without an adapter position, such as one being removed, still gets a right
            // line because its column cannot be worked out.
            if (position == RecyclerView.NO_POSITION || (position + 1) % spanCount != 0) {
                // 右侧竖线
                c.drawRect(right, top, right + mDividerWidth, bottom, mPaint);
            }
        }
    }
}
