/*
 * Multi-type adapter for MattersBean items. The item's type picks one of three layouts: types 1
 * and 2 show an icon and a name, and type 3 shows only an icon.
 */
package com.sy.module_mine.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.module_mine.R;

import java.util.List;

public class MineOtherAdapter extends BaseMultiItemQuickAdapter<MattersBean, BaseViewHolder> {


    public MineOtherAdapter(List<MattersBean> data) {
        super(data);
        addItemType(1, R.layout.mine_item_mine_other);
        addItemType(2, R.layout.mine_item_mine_other_b);
        // The type-3 layout is image-only, which is why convert sets no text for that type.
        addItemType(3, R.layout.mine_item_mine_other_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, MattersBean item) {

        // The view type is read from the holder, so each branch matches the layout registered for
        // that type.
        if (1 == helper.getItemViewType() || 2 == helper.getItemViewType()) {
            helper.setImageResource(R.id.iv_mine_other_item, item.getDrawable())
                    .setText(R.id.tv_mine_other_item, item.getMainName());
        } else {
            helper.setImageResource(R.id.iv_mine_other_item, item.getDrawable());

        }

    }
}
