/*
 * Two-entry menu popup that reports the chosen entry to an OnClickItemListener as a flag: 0 for
 * update and 1 for unbind. The popup closes after either tap.
 */
package com.sy.module_mine.mvp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sy.module_mine.databinding.MineDialogLicenseMenuBinding;

import razerdp.basepopup.BasePopupWindow;

public class LicenseMenuPopupwindow extends BasePopupWindow implements View.OnClickListener {
    private MineDialogLicenseMenuBinding mViewBinding;
    private OnClickItemListener mOnClickItemListener;

    public LicenseMenuPopupwindow(Context context) {
        super(context);
        init();
    }

    @Override
    public View onCreateContentView() {
        mViewBinding = MineDialogLicenseMenuBinding.inflate(LayoutInflater.from(getContext()));
        return mViewBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (mViewBinding.tvMineUpdateDialog.getId() == view.getId()) {
            if (null != mOnClickItemListener) {
                mOnClickItemListener.onItem(0);
            }
        } else if (mViewBinding.tvMineUnbindDialog.getId() == view.getId()) {
            if (null != mOnClickItemListener) {
                mOnClickItemListener.onItem(1);
            }
        }
        // Runs for every registered click, so the menu closes after the listener returns, and also
        // when no listener is set.
        dismiss();
    }

    private void init() {
        mViewBinding.tvMineUnbindDialog.setOnClickListener(this);
        mViewBinding.tvMineUpdateDialog.setOnClickListener(this);
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        /**
         * flag is 0 or 1, as sent by onClick.
         */
        void onItem(int flag);
    }
}
