/*
 * List adapter that inflates one fixed item layout for every row and shows only each item's module
 * icon, loaded by URL through GlideUtils into the row's image view.
 */
package com.sy.module_tangram.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_tangram.R;

public class ViewFixMultiAdapter extends BaseQuickAdapter<TangramItemBean, BaseViewHolder> {
    public ViewFixMultiAdapter() {
        super(R.layout.tangram_item_fix_multi_view);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TangramItemBean item) {
        GlideUtils.loadImage(mContext, item.getModuleIconUrl(), viewHolder.getView(R.id.iv_tangram_view_item));
    }
}
