/*
 * Bottom-aligned popup that lets the user check the licence items of one CodeLicenseBean and
 * submit them. refreshData sets the title and replaces the adapter's list. Every change to the
 * checked flags, whether from an item tap, the select-all toggle or new data, is followed by
 * setEnable and setText, which keep the submit button and toggle label in step with the data.
 * Submitting hands the whole list, checked and unchecked items alike, to the OnSubmitListener and
 * leaves the popup open.
 */
package com.sy.module_mine.mvp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sy.commonsdk.util.ScreenUtils;
import com.sy.module_mine.databinding.MineDialogCodeLicenseSelectorBinding;
import com.sy.module_mine.mvp.model.entity.CodeLicenseBean;
import com.sy.module_mine.mvp.ui.adapter.CodeLicenseSelectorAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CodeLicenseSelectorDialog extends BasePopupWindow implements View.OnClickListener {
    private CodeLicenseSelectorAdapter mAdapter;
    private MineDialogCodeLicenseSelectorBinding mViewBinding;
    private OnSubmitListener mOnSubmitListener;

    public CodeLicenseSelectorDialog(Context context) {
        super(context);
        mAdapter = new CodeLicenseSelectorAdapter();
        // Integer arithmetic multiplies before dividing, so a 1920-pixel app height gives a
        // 1280-pixel limit.
        setMaxHeight(ScreenUtils.getAppScreenHeight() * 2 / 3);
        setAlignBackgroundGravity(Gravity.BOTTOM);
        setAlignBackground(true);
        init();
    }

    @Override
    public View onCreateContentView() {
        mViewBinding = MineDialogCodeLicenseSelectorBinding.inflate(LayoutInflater.from(getContext()));
        return mViewBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (mViewBinding.tvMineAllDialog.getId() == view.getId()) {
            for (CodeLicenseBean.LicenseListBean item : mAdapter.getData()) {
                // The toggle's current label decides the action: while it reads "全选", every item
                // is checked; otherwise every item is unchecked.
                item.setChecked("全选".equals(mViewBinding.tvMineAllDialog.getText().toString()));
            }
            mAdapter.notifyDataSetChanged();
            setEnable();
            setText();
        } else if (mViewBinding.tvMineAuthDialog.getId() == view.getId()) {
            if (null != mOnSubmitListener && null != mAdapter) {
                mOnSubmitListener.onSubmit(mAdapter.getData());
            }
        } else if (mViewBinding.ivMineDismiss.getId() == view.getId()) {
            dismiss();
        }
    }

    private void init() {
        mViewBinding.rvMineDialog.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.rvMineDialog.setAdapter(mAdapter);
        initListener();
    }

    public void initListener() {
        mViewBinding.tvMineAllDialog.setOnClickListener(this);
        mViewBinding.tvMineAuthDialog.setOnClickListener(this);
        mViewBinding.ivMineDismiss.setOnClickListener(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CodeLicenseBean.LicenseListBean item = mAdapter.getItem(position);
            // Flips just this row and redraws only its position, then recomputes the submit state
            // and toggle label.
            item.setChecked(!item.isChecked());
            mAdapter.notifyItemChanged(position);
            setEnable();
            setText();
        });
    }

    /**
     * Enables submit when at least one item is checked; an empty list leaves it disabled.
     */
    private void setEnable() {
        if (null != mAdapter) {
            boolean isCheck = false;
            List<CodeLicenseBean.LicenseListBean> data = mAdapter.getData();
            for (CodeLicenseBean.LicenseListBean item : data) {
                if (item.isChecked()) {
                    isCheck = true;
                    break;
                }
            }
            mViewBinding.tvMineAuthDialog.setEnabled(isCheck);
        } else {
            mViewBinding.tvMineAuthDialog.setEnabled(false);
        }
    }

    private void setText() {
        if (null != mAdapter) {
            List<CodeLicenseBean.LicenseListBean> data = mAdapter.getData();
            // Starts true, so an empty list counts as fully selected and the label reads "取消全选".
            // With three items of which two are checked, the label reads "全选".
            boolean isAllSelector = true;
            for (int i = 0; i < data.size(); i++) {
                if (!data.get(i).isChecked()) {
                    isAllSelector = false;
                    break;
                }
            }
            mViewBinding.tvMineAllDialog.setText(isAllSelector ? "取消全选" : "全选");
        }
    }

    public void refreshData(CodeLicenseBean item, List<CodeLicenseBean.LicenseListBean> data) {
        // A null item leaves the title, list and buttons untouched.
        if (null != item) {
            mViewBinding.tvMineTitleDialog.setText(item.getItemName());
            if (null != mAdapter) {
                mAdapter.setNewData(data);
            }
            setEnable();
            setText();
        }
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.mOnSubmitListener = onSubmitListener;
    }

    public interface OnSubmitListener {
        void onSubmit(List<CodeLicenseBean.LicenseListBean> data);
    }
}
