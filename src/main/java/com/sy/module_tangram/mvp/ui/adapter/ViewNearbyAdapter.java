/*
 * List adapter whose rows all use one layout and show only the item's main name as text.
 */
package com.sy.module_tangram.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.module_tangram.R;

public class ViewNearbyAdapter extends BaseQuickAdapter<TangramItemBean, BaseViewHolder> {
    public ViewNearbyAdapter() {
        super(R.layout.tangram_item_nearby);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TangramItemBean item) {
        viewHolder.setText(R.id.tv_tangram_item, item.getMainName());
    }
}
