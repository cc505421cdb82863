/*
 * Renders each ThemeBean.ListBean as a one-line row showing its matter name. The row layout is
 * fixed in the constructor, and the items arrive through the base adapter's data methods.
 */
package com.sy.module_work.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.module_work.R;
import com.sy.module_work.mvp.model.entity.ThemeBean;

public class ThemeServiceSubListAdapter extends BaseQuickAdapter<ThemeBean.ListBean,BaseViewHolder> {
    public ThemeServiceSubListAdapter() {
        super(R.layout.work_item_theme_service_sublist);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeBean.ListBean item) {
        helper.setText(R.id.tv_work_content_item,item.getMatterName());
    }
}
