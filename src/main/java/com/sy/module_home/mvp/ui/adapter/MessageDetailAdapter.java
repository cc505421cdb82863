/*
 * Shows each image URL string in a row ImageView through GlideUtils, with a rounded-corner value
 * of 4.
 */
package com.sy.module_home.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_home.R;

public class MessageDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MessageDetailAdapter() {
        super(R.layout.home_item_message_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView view = helper.getView(R.id.iv_home_message_detail_item);
        GlideUtils.loadFilletImage(mContext, item, view, 4);
    }
}
