/*
 * Binds CommonItemBean rows with title, hint and icon resource, and hides the divider under the
 * last row.
 */
package com.sy.module_home.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.module_home.R;
import com.sy.module_home.mvp.model.entity.CommonItemBean;

public class HomeServiceAdapter extends BaseQuickAdapter<CommonItemBean, BaseViewHolder> {
    public HomeServiceAdapter() {
        super(R.layout.home_item_home_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonItemBean item) {
        // setVisible makes the divider invisible rather than gone, so the last row keeps its
        // height. Example: with three items, rows 0 and 1 show it and row 2 hides it.
        helper.setText(R.id.tv_home_title_item, item.getTitle())
                .setText(R.id.tv_home_hint_item, item.getHint())
                .setImageResource(R.id.iv_home_item, item.getDrawable())
                .setVisible(R.id.view_home_divider_item, helper.getLayoutPosition() != getItemCount() - 1);
    }
}
