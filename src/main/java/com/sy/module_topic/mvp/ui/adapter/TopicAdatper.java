/*
 * Renders MattersBean rows in three layouts, chosen by each item's type number. Every row shows
 * the main name. Type 1 rows add a "more" view that is shown only when a sub name exists and is
 * reported as a child click. Type 2 rows load a picture, and type 3 rows show only the name.
 */
package com.sy.module_topic.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_topic.R;

import java.util.List;

public class TopicAdatper extends BaseMultiItemQuickAdapter<MattersBean,BaseViewHolder> {

    public TopicAdatper(List<MattersBean> data) {
        super(data);
        // These numbers must match the item types that MattersBean reports, or a row has no
        // registered layout.
        addItemType(1, R.layout.topic_item_topic_a);
        addItemType(2,R.layout.topic_item_topic_b);
        addItemType(3,R.layout.topic_item_topic_c);
    }


    @Override
    protected void convert(BaseViewHolder helper, MattersBean item) {
        helper.setText(R.id.tv_topic_item,item.getMainName());
        switch (helper.getItemViewType()) {
            case 1:
                // The flag passed to setGone means "visible", so an empty sub name hides the more
                // view.
                helper.setGone(R.id.tv_topic_more_item,!TextUtils.isEmpty(item.getSubName())).addOnClickListener(R.id.tv_topic_more_item);
                break;
            case 2:
                GlideUtils.loadImage(mContext,item.getPicUrl(),helper.getView(R.id.iv_topic_item));
                break;
        }
    }
}
