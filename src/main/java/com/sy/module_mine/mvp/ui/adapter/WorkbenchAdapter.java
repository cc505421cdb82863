/*
 * Binds each MattersBean to a single-layout row and shows only its main name in the row's text
 * view.
 */
package com.sy.module_mine.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.module_mine.R;

public class WorkbenchAdapter extends BaseQuickAdapter<MattersBean, BaseViewHolder> {

    public WorkbenchAdapter() {
        super(R.layout.mine_item_workbench);
    }

    @Override
    protected void convert(BaseViewHolder helper, MattersBean item) {
        helper.setText(R.id.tv_mine_item, item.getMainName());
    }
}
