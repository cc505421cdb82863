/*
 * Spaces grid items evenly, outer edges included, with the pixel size read from a dimension
 * resource on every offset call. Left and right offsets are split by column so each column gets
 * the same total. Every item gets a bottom gap, and items in the first row also get a top gap.
 */
package com.sy.commonres.view.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距，间距取自 dimen 资源：行列之间与四周外边缘都留同样的间距。
 */
public class SimpleGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mSpaceRes;

    public SimpleGridItemDecoration(int spanCount, @DimenRes int spaceRes) {
        mSpanCount = spanCount;
        mSpaceRes = spaceRes;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int space = parent.getResources().getDimensionPixelSize(mSpaceRes);
        int column = position % mSpanCount;
        // For spanCount 2 and space 20: column 0 gets left 20 and right 10, column 1 gets left 10
        // and right 20, giving 20px at both edges and between the columns.
        outRect.left = space - column * space / mSpanCount;
        outRect.right = (column + 1) * space / mSpanCount;
        if (position < mSpanCount) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
