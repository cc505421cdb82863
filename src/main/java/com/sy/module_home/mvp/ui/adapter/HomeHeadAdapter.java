/*
 * Binds head tiles with the title text and an image. The image is a local drawable resource, or,
 * when the bean's drawable id is 0, a picture loaded from its picUrl.
 */
package com.sy.module_home.mvp.ui.adapter;


import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.LogUtils;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_home.R;

public class HomeHeadAdapter extends BaseQuickAdapter<MattersBean, BaseViewHolder> {
    public HomeHeadAdapter() {
        super(R.layout.home_item_home_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, MattersBean item) {
        helper.setText(R.id.tv_home_head_title_item, item.getMainName());
        // 0 means no local resource, since Android resource ids are never 0.
        if (0 != item.getDrawable()) {
            helper.setImageDrawable(R.id.iv_home_head_item, ContextCompat.getDrawable(mContext, item.getDrawable()));
            // Logs the resource id of each locally drawn tile.
            LogUtils.debugInfo(item.getDrawable() + "");
        } else {
            GlideUtils.loadImage(mContext, item.getPicUrl(), helper.getView(R.id.iv_home_head_item));
        }
    }
}
