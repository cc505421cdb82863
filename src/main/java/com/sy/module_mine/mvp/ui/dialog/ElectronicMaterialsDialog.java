/*
 * Bottom-aligned popup listing the materials of one CodeLicenseBean, in one of two states: the
 * list content after refreshData, or a completion message after submitSuccess. Tapping a material
 * opens the choose-material route with the record's serial number and the material's file id and
 * code. The submit button passes the whole list to the OnSubmitListener without closing the popup,
 * so the caller decides when to call submitSuccess.
 */
package com.sy.module_mine.mvp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sy.commonsdk.util.ScreenUtils;
import com.sy.commonsdk.util.VibrateUtils;
import com.sy.module_mine.databinding.MineDialogElectronicMaterialsBinding;
import com.sy.module_mine.mvp.model.entity.CodeLicenseBean;
import com.sy.module_mine.mvp.ui.adapter.ElectronicMaterialsAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ElectronicMaterialsDialog extends BasePopupWindow {
    private ElectronicMaterialsAdapter mAdapter;
    private MineDialogElectronicMaterialsBinding mViewBinding;
    private OnSubmitListener mOnSubmitListener;
    private CodeLicenseBean mData;

    public ElectronicMaterialsDialog(Context context) {
        super(context);
        mAdapter = new ElectronicMaterialsAdapter();
        setMaxHeight(ScreenUtils.getAppScreenHeight() * 2 / 3);
        setAlignBackgroundGravity(Gravity.BOTTOM);
        setAlignBackground(true);
        // Touches outside do not close the popup; the close icon is the dismiss path set up here.
        setOutSideDismiss(false);
        init();
    }

    @Override
    public View onCreateContentView() {
        mViewBinding = MineDialogElectronicMaterialsBinding.inflate(LayoutInflater.from(getContext()));
        return mViewBinding.getRoot();
    }

    private void init() {
        mViewBinding.rvMineDialog.setAdapter(mAdapter);
        mViewBinding.rvMineDialog.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.ivMineDismiss.setOnClickListener(view -> dismiss());
        mViewBinding.tvMineAuthDialog.setOnClickListener(view -> {
            if (null != mOnSubmitListener) {
                mOnSubmitListener.onSubmit(mAdapter.getData());
            }
        });
        initListener();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CodeLicenseBean.LicenseListBean data = mAdapter.getItem(position);
            // mData is set only by refreshData, so taps do nothing until a non-null item has been
            // loaded.
            if (null != mData) {
                ARouter.getInstance().build("/mine/ChooseMaterialActivity").withString("number", mData.getClientSerialNumber()).withString("fileId", data.getFileId()).withString("id", data.getMaterialCode()).navigation();

            }
        });
    }

    /**
     * Vibrates on every show, passing 1000L to VibrateUtils.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        VibrateUtils.vibrate(1000L);
    }

    public void refreshData(CodeLicenseBean item, List<CodeLicenseBean.LicenseListBean> data) {
        // Resets to the list state first, so a popup reused after submitSuccess shows its content
        // again.
        mViewBinding.llMineContent.setVisibility(View.VISIBLE);
        mViewBinding.tvMineCompleteDialog.setVisibility(View.GONE);
        this.mData = item;
        // mData is stored even when null; in that case the title and list keep their previous
        // values.
        if (null != mData) {
            mViewBinding.tvMineTitleDialog.setText(mData.getItemName());
            if (null != mAdapter) {
                mAdapter.setNewData(data);
            }
        }
    }

    public void submitSuccess() {
        // INVISIBLE keeps the content's layout space, unlike the GONE used for the message in
        // refreshData.
        mViewBinding.llMineContent.setVisibility(View.INVISIBLE);
        mViewBinding.tvMineCompleteDialog.setVisibility(View.VISIBLE);
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.mOnSubmitListener = onSubmitListener;
    }

    public interface OnSubmitListener {
        void onSubmit(List<CodeLicenseBean.LicenseListBean> data);
    }
}
