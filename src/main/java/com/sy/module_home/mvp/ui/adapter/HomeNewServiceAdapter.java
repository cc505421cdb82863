/*
 * Binds each MattersBean's main and sub names to the title and subtitle views of a new-service
 * row; nothing else is set per row.
 */
package com.sy.module_home.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.module_home.R;

public class HomeNewServiceAdapter extends BaseQuickAdapter<MattersBean, BaseViewHolder> {
    public HomeNewServiceAdapter() {
        super(R.layout.home_item_home_new_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, MattersBean item) {
        helper.setText(R.id.tv_home_new_service_title_item, item.getMainName())
                .setText(R.id.tv_home_new_service_subtitle_item, item.getSubName());
    }
}
