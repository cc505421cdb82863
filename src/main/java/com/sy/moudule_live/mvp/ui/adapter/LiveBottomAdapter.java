/*
 * Section adapter for MattersBean lists. Header rows show the group name and a "more" label whose
 * visibility follows isMore. Content rows show the name and load the picture from its URL through
 * GlideUtils.
 */
package com.sy.moudule_live.mvp.ui.adapter;


import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.moudule_live.R;

import java.util.List;

public class LiveBottomAdapter extends BaseSectionQuickAdapter<MattersBean, BaseViewHolder> {


    public LiveBottomAdapter(List<MattersBean> data) {
        super(R.layout.live_item_live_bottom_content, R.layout.live_item_live_bottom_header, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MattersBean item) {

        // setVisible hides the "more" label as invisible rather than gone, so the header keeps its
        // size.
        helper.setText(R.id.tv_live_title_item, item.getMainName())
                .setVisible(R.id.tv_live_more_item, item.isMore());

    }

    @Override
    protected void convert(BaseViewHolder helper, MattersBean item) {

        helper.setText(R.id.tv_live_bottom_title, item.getMainName());
        GlideUtils.loadImage(mContext, item.getPicUrl(), helper.getView(R.id.iv_live_bottom));

    }
}
