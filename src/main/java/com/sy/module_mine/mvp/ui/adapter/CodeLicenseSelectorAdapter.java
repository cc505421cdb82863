/*
 * Renders license choices for a selector. Each row shows the file name, and the bean's checked
 * flag alone switches on the check icon, the accent border and accent text color, while unchecked
 * rows get a divider border and dark text. Nothing here limits selection to a single row.
 */
package com.sy.module_mine.mvp.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.module_mine.R;
import com.sy.module_mine.mvp.model.entity.CodeLicenseBean;

/**
 * 功能：证件选择器
 */
public class CodeLicenseSelectorAdapter extends BaseQuickAdapter<CodeLicenseBean.LicenseListBean, BaseViewHolder> {
    public CodeLicenseSelectorAdapter() {
        super(R.layout.mine_item_code_license_selector);
    }

    @Override
    protected void convert(BaseViewHolder helper, CodeLicenseBean.LicenseListBean item) {
        helper.setGone(R.id.iv_mine_item, item.isChecked()).setText(R.id.tv_mine_item, item.getFileName())
                .setBackgroundRes(R.id.tv_mine_item, item.isChecked() ? R.drawable.public_sp4_accent : R.drawable.public_sp4_divider)
                .setTextColor(R.id.tv_mine_item, ContextCompat.getColor(mContext, item.isChecked() ? R.color.colorAccent : R.color.public_black87));
    }
}
