/*
 * Shows license names as hashtag-style tags, wrapping each name in # marks (a name N becomes
 * "#N#"); clear empties the backing list and refreshes the whole list.
 */
package com.sy.module_mine.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.module.CodeInfoBean;
import com.sy.module_mine.R;

public class CodeTagAdapter extends BaseQuickAdapter<CodeInfoBean.LicenseListBean, BaseViewHolder> {

    public CodeTagAdapter() {
        super(R.layout.mine_item_code_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, CodeInfoBean.LicenseListBean item) {
        helper.setText(R.id.tv_mine_item, "#" + item.getName() + "#");
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
}
