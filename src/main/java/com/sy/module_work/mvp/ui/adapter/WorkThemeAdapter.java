/*
 * Shows each ThemeBean as a tile with its title and a local drawable resource taken from the bean.
 */
package com.sy.module_work.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.module_work.R;
import com.sy.module_work.mvp.model.entity.ThemeBean;

public class WorkThemeAdapter extends BaseQuickAdapter<ThemeBean,BaseViewHolder> {
    public WorkThemeAdapter() {
        super(R.layout.work_item_work_theme);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeBean item) {
        helper.setText(R.id.tv_work_title_item,item.getTitle())
       .setImageResource(R.id.iv_work_item,item.getDrawable());
    }
}
