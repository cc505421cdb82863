package com.sy.module_home.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.module_home.R;
import com.sy.module_home.mvp.model.entity.CommonItemBean;

public class WorkProducitonAdapter extends BaseQuickAdapter<CommonItemBean, BaseViewHolder> {

    public WorkProducitonAdapter() {
        super(R.layout.home_item_work_production);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonItemBean item) {
        helper.setText(R.id.tv_home_item, item.getTitle())
                .setImageResource(R.id.iv_home_item, item.getDrawable());

    }
}
