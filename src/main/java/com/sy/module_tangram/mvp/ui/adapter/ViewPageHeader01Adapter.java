/*
 * List adapter that binds each item to a single layout showing its main name as text and its
 * module icon, fetched by URL through GlideUtils.
 */
package com.sy.module_tangram.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_tangram.R;

public class ViewPageHeader01Adapter extends BaseQuickAdapter<TangramItemBean, BaseViewHolder> {
    public ViewPageHeader01Adapter() {
        super(R.layout.tangram_item_page_header_01_view);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TangramItemBean item) {
        viewHolder.setText(R.id.tv_tangram_item, item.getMainName());
        GlideUtils.loadImage(mContext, item.getModuleIconUrl(), viewHolder.getView(R.id.iv_tangram_item));
    }
}
