/*
 * Bottom sheet offering two choices plus a cancel. It reports the pick to an
 * OnSelectorItemListener as an integer: 0 for tvMineSign and 1 for tvMineWii. Each of the three
 * taps closes the popup, and a choice made with no listener set is dropped.
 */
package com.sy.module_mine.mvp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.sy.module_mine.databinding.MineDialogCodeSelectorAuthBinding;

import razerdp.basepopup.BasePopupWindow;

public class CodeSelectorAuthDialog extends BasePopupWindow implements View.OnClickListener {
    private OnSelectorItemListener positiveListener;
    private MineDialogCodeSelectorAuthBinding mViewBinding;

    public CodeSelectorAuthDialog(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setAlignBackground(true);
        setAlignBackgroundGravity(Gravity.BOTTOM);
        init();
    }

    @Override
    public View onCreateContentView() {
        mViewBinding = MineDialogCodeSelectorAuthBinding.inflate(LayoutInflater.from(getContext()));
        return mViewBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (mViewBinding.tvMineDismiss.getId() == view.getId()) {
            dismiss();
        } else if (mViewBinding.tvMineSign.getId() == view.getId()) {
            if (null != positiveListener) {
                // The listener runs before dismiss, while the popup is still showing.
                positiveListener.OnSelectorItem(0);
            }
            dismiss();
        } else if (mViewBinding.tvMineWii.getId() == view.getId()) {
            if (null != positiveListener) {
                positiveListener.OnSelectorItem(1);
            }
            dismiss();
        }
    }

    private void init() {
        mViewBinding.tvMineDismiss.setOnClickListener(this);
        mViewBinding.tvMineSign.setOnClickListener(this);
        mViewBinding.tvMineWii.setOnClickListener(this);
    }

    public void setOnSelectorItemListener(OnSelectorItemListener listener) {
        this.positiveListener = listener;
    }

    public interface OnSelectorItemListener {
        /**
         * type is 0 or 1, as sent by onClick; no other value is produced here.
         */
        void OnSelectorItem(int type);
    }
}
