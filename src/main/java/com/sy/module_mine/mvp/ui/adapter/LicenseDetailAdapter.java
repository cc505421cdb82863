/*
 * Shows label/value rows from CommonItemBean, with the title as the field and the hint as the
 * value, in a text color scheme fixed by the type passed at construction.
 */
package com.sy.module_mine.mvp.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.CommonItemBean;
import com.sy.module_mine.R;

public class LicenseDetailAdapter extends BaseQuickAdapter<CommonItemBean, BaseViewHolder> {

    //1=深色文字，其他=白色文字
    private int mType;

    public LicenseDetailAdapter(int type) {
        super(R.layout.mine_item_license_detail);
        mType = type;

    }

    /**
     * Both colors are set on every bind, so a recycled row never keeps a color from an earlier row
     * or from the layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommonItemBean commonItemBean) {
        //初始化内容
        helper.setText(R.id.tv_mine_license_detail_content_item, commonItemBean.getTitle())//字段
                .setText(R.id.tv_mine_license_detail_hint_item, commonItemBean.getHint())//值
                .setTextColor(R.id.tv_mine_license_detail_content_item, ContextCompat.getColor(mContext, 1 == mType ? R.color.public_black87 : R.color.public_white))
                .setTextColor(R.id.tv_mine_license_detail_hint_item, ContextCompat.getColor(mContext, 1 == mType ? R.color.public_reduce_text : R.color.public_white));
        ;

    }
}
