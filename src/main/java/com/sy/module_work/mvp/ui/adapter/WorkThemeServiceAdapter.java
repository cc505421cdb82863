/*
 * Shows each TangramItemBean as a row that carries only the item's main name. The row layout is
 * fixed by the constructor, and the items arrive through the base adapter.
 */
package com.sy.module_work.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.module_work.R;

public class WorkThemeServiceAdapter extends BaseQuickAdapter<TangramItemBean, BaseViewHolder> {
    public WorkThemeServiceAdapter() {
        super(R.layout.work_item_theme_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, TangramItemBean item) {
        helper.setText(R.id.tv_work_title_item,item.getMainName());
    }
}
