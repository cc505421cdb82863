/*
 * Binds search-history entries to a list: each ModuleBean becomes one row inflated from the
 * history item layout, and only its main name is shown, in that row's single text view.
 */
package com.sy.module_search.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.module_search.R;

public class SearchHistoryAdapter extends BaseQuickAdapter<ModuleBean, BaseViewHolder> {
    public SearchHistoryAdapter() {
        super(R.layout.search_item_search_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleBean item) {
        helper.setText(R.id.tv_search_history_item, item.getMainName());
    }
}
