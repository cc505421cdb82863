/*
 * Shows each MattersBean as one district row holding only its main name; no icon is loaded and no
 * click handling is set here.
 */
package com.sy.module_work.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.module_work.R;

public class DistrictAdapter extends BaseQuickAdapter<MattersBean,BaseViewHolder> {
    public DistrictAdapter() {
        super(R.layout.work_item_district);
    }

    @Override
    protected void convert(BaseViewHolder helper, MattersBean item) {
        helper.setText(R.id.tv_work_content_item,item.getMainName());
    }
}
