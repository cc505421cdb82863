/*
 * Lists required electronic materials with their selection state, which comes from whether the
 * bean has a non-empty file name rather than from a checked flag. A row with a file name shows the
 * selected label in green and a file line carrying the bean's title; without one it shows the
 * unselected label in the reduced text color and hides the file line.
 */
package com.sy.module_mine.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.module_mine.R;
import com.sy.module_mine.mvp.model.entity.CodeLicenseBean;

/**
 * 功能：电子材料适配器
 */
public class ElectronicMaterialsAdapter extends BaseQuickAdapter<CodeLicenseBean.LicenseListBean, BaseViewHolder> {

    public ElectronicMaterialsAdapter() {
        super(R.layout.mine_item_electronic_materials);
    }

    @Override
    protected void convert(BaseViewHolder helper, CodeLicenseBean.LicenseListBean item) {
        helper.setText(R.id.tv_mine_name_item, item.getMaterialName())
                .setGone(R.id.tv_mine_file_item, !TextUtils.isEmpty(item.getFileName()))
                .setTextColor(R.id.tv_mine_check_item, ContextCompat.getColor(mContext, !TextUtils.isEmpty(item.getFileName()) ? R.color.public_green_28cb9d : R.color.public_reduce_text))
                .setText(R.id.tv_mine_check_item, !TextUtils.isEmpty(item.getFileName()) ? "已选择" : "未选择")
                .setText(R.id.tv_mine_file_item, item.getTitle());
    }
}
