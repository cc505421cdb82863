/*
 * Fills a sectioned list with TangramItemBean entries. Header rows and content rows each have
 * their own layout, and both show the entry's main name in their own TextView.
 */
package com.sy.module_topic.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.module_topic.R;

import java.util.List;

public class SpecialAreaAdatper extends BaseSectionQuickAdapter<TangramItemBean, BaseViewHolder> {


    public SpecialAreaAdatper(List<TangramItemBean> data) {
        // The content layout comes first and the header layout second, following the base
        // adapter's constructor order.
        super(R.layout.topic_item_special_area_content, R.layout.topic_item_special_area_head, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TangramItemBean item) {
        helper.setText(R.id.tv_topic_head_item,item.getMainName());
    }

    @Override
    protected void convert(BaseViewHolder helper, TangramItemBean item) {
        helper.setText(R.id.tv_topic_content_item,item.getMainName());
    }
}
