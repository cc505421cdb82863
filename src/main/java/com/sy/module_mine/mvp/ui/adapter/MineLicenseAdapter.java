/*
 * Inflates the mine_item_mine_license layout for each CommonItemBean in the list.
 */
package com.sy.module_mine.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.CommonItemBean;
import com.sy.module_mine.R;

public class MineLicenseAdapter extends BaseQuickAdapter<CommonItemBean, BaseViewHolder> {

    public MineLicenseAdapter() {
        super(R.layout.mine_item_mine_license);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonItemBean item) {

    }
}
