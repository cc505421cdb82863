/*
 * Binds each MattersBean to a head item that shows a local image and the bean's name.
 */
package com.sy.moudule_live.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.moudule_live.R;

public class LiveHeadAdapter extends BaseQuickAdapter<MattersBean, BaseViewHolder> {

    public LiveHeadAdapter() {
        super(R.layout.live_item_live_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, MattersBean item) {

        // getDrawable is used as an image resource id, not a URL.
        helper.setImageResource(R.id.iv_live_head_item, item.getDrawable())
                .setText(R.id.tv_live_head_title_item, item.getMainName());

    }
}
