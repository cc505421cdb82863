/*
 * List adapter that inflates one fixed row layout for each ModuleBean and writes the bean's main
 * name into that row's text view.
 */
package com.sy.module_search.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.module_search.R;

public class SearchMoreServiceAdapter extends BaseQuickAdapter<ModuleBean, BaseViewHolder> {
    public SearchMoreServiceAdapter() {
        super(R.layout.search_item_search_more_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleBean item) {
        // Runs for every bound row, so a recycled row always shows the current item's name.
        helper.setText(R.id.tv_search_item, item.getMainName());
    }
}
