/*
 * Binds hot-search keywords to a list: each string becomes one row from the hot item layout, shown
 * unchanged in that row's text view.
 */
package com.sy.module_search.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.module_search.R;

public class SearchHotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchHotAdapter() {
        super(R.layout.search_item_search_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_hot_item, item);
    }
}
