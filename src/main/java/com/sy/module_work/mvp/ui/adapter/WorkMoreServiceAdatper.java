/*
 * Shows each TangramItemBean as a tile with its main name and its module icon, loaded through
 * GlideUtils into the item's image view. The row layout is fixed by the constructor, and no click
 * handling is set here.
 */
package com.sy.module_work.mvp.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_work.R;

public class WorkMoreServiceAdatper extends BaseQuickAdapter<TangramItemBean,BaseViewHolder> {
    public WorkMoreServiceAdatper() {
        super(R.layout.work_item_more_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, TangramItemBean item) {
        helper.setText(R.id.tv_work_title_item,item.getMainName());

        GlideUtils.loadImage(mContext,item.getModuleIconUrl(),helper.getView(R.id.iv_work_item));
    }


}
