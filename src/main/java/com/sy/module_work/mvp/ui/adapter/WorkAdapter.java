/*
 * Lays out MattersBean items as sections. Header items use the head layout with a title and an
 * optional image. Other items use the content layout with a title, a divider and bottom padding,
 * all driven by the bean's own fields, and the base section adapter decides which binder handles
 * each item.
 */
package com.sy.module_work.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.module_work.R;

import java.util.List;

public class WorkAdapter extends BaseSectionQuickAdapter<MattersBean,BaseViewHolder> {

    public WorkAdapter(List<MattersBean> data) {
        super(R.layout.work_item_work_content, R.layout.work_item_work_head, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MattersBean item) {
        helper.setText(R.id.tv_work_head_title_item,item.getMainName());
        // A drawable of 0 clears the header image.
        if (item.getDrawable() != 0){
            helper.setImageResource(R.id.iv_work_head_item,item.getDrawable());
        }else {
            // Clearing the image keeps a recycled header from showing the previous header's
            // picture.
            helper.setImageDrawable(R.id.iv_work_head_item,null);
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, MattersBean item) {
        helper.setText(R.id.tv_work_content_title_item,item.getMainName())
        .setGone(R.id.view_work_content_divider,item.getChildPosition() % 2 == 0);
        // Items marked as bottom get 14dp of bottom padding, converted to pixels for the screen
        // density. Every other item is reset to zero so a reused view does not keep the extra
        // space.
        if (item.isBottom()){
            helper.getView(R.id.ll_work_content_item).setPadding(0,0,0, ArmsUtils.dip2px(mContext,14));
        }else {
            helper.getView(R.id.ll_work_content_item).setPadding(0,0,0,0);
        }

    }
}
