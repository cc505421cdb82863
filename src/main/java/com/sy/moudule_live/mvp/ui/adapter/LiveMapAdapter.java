/*
 * Binds each CommonItemBean to a one-line row by writing its title into the row's text view; no
 * other field is shown.
 */
package com.sy.moudule_live.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.CommonItemBean;
import com.sy.moudule_live.R;

public class LiveMapAdapter extends BaseQuickAdapter<CommonItemBean, BaseViewHolder> {

    public LiveMapAdapter() {
        super(R.layout.live_item_live_map);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonItemBean item) {

        helper.setText(R.id.tv_live_map, item.getTitle());

    }
}
