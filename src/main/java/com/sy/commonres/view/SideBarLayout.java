/*
 * Wraps a SideBarSortView with a tip label and acts as its listener: while the user touches a
 * letter the tip shows it and the letter is passed on to the outer listener, and the tip hides
 * when the touch ends. Scroll updates from the list go the other way, straight to the sort view,
 * without any callback.
 */
package com.sy.commonres.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sy.commonres.databinding.PublicViewSidebarLayoutBinding;

/**
 * 字母索引栏：右侧 A~Z，触摸时在中间提示当前字母并回调，列表滚动时可同步高亮。
 */
public class SideBarLayout extends RelativeLayout implements SideBarSortView.OnIndexChangedListener {
    private final PublicViewSidebarLayoutBinding mBinding;
    private OnSideBarLayoutListener mListener;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = PublicViewSidebarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.sortView.setOnIndexChangedListener(this);
        // The tip stays hidden until the first letter is touched.
        mBinding.tvTips.setVisibility(GONE);
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        mListener = listener;
    }

    public void onItemScrollUpdateSideBarText(String letter) {
        mBinding.sortView.onItemScrollUpdateText(letter);
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void onSideBarScrollUpdateItem(String letter) {
        mBinding.tvTips.setVisibility(View.VISIBLE);
        mBinding.tvTips.setText(letter);
        // The outer listener is optional; without one only the tip is updated.
        if (mListener != null) {
            mListener.onSideBarScrollUpdateItem(letter);
        }
    }

    @Override
    public void onSideBarScrollEndHideText() {
        mBinding.tvTips.setVisibility(View.GONE);
    }

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String letter);
    }
}
