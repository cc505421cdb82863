/*
 * Computes item offsets for a grid that has gaps only between columns and between rows. Left and
 * right offsets are split so every column gives up the same total width, and items after the first
 * row get a top gap.
 */
package com.sy.commonres.view.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：只在列与列、行与行之间留空（不含外边缘），每列宽度一致。
 */
public class CommonGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;

    public CommonGridItemDecoration(int spanCount, @Px int spacing) {
        this(spanCount, spacing, spacing);
    }

    /**
     * @param horizontalSpacing 列间距（px）
     * @param verticalSpacing   行间距（px）
     */
    public CommonGridItemDecoration(int spanCount, @Px int horizontalSpacing, @Px int verticalSpacing) {
        mSpanCount = spanCount;
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Treats each item as one span; its column is the position modulo the span count.
        int column = position % mSpanCount;
        // For spanCount 3 and spacing 30: column 0 gets left 0 and right 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0. Each column gives up 20px, and every gap between columns
        // is 30px.
        outRect.left = column * mHorizontalSpacing / mSpanCount;
        outRect.right = mHorizontalSpacing - (column + 1) * mHorizontalSpacing / mSpanCount;
        // Only rows after the first get a top gap, leaving the outer top edge flush.
        if (position >= mSpanCount) {
            outRect.top = mVerticalSpacing;
        }
    }
}
