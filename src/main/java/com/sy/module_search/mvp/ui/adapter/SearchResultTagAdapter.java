/*
 * Binds result tag strings to a list, reusing the hot-search item layout and its text view id, so
 * tags look exactly like hot keywords.
 */
package com.sy.module_search.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.module_search.R;

public class SearchResultTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchResultTagAdapter() {
        super(R.layout.search_item_search_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_hot_item, item);
    }
}
