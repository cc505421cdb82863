/*
 * Renders a work-detail screen from a flat list of column items: BaseMultiItemQuickAdapter picks
 * one of four layouts from each item's type, and convert fills it in. Labels generally prefer the
 * key alias over the raw key. Some value views are registered as child clicks, which the library
 * forwards to the host's item-child click listener.
 */
package com.sy.module_mine.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.module_mine.R;
import com.sy.module_mine.mvp.model.entity.WorkDetailBean;

import java.util.List;

public class WorkInfoAdatper extends BaseMultiItemQuickAdapter<WorkDetailBean.ItemColumnsBean, BaseViewHolder> {
    /**
     * Defaults to true and is read and written through the accessors below.
     */
    private boolean isDesensitization = true;

    public WorkInfoAdatper(List<WorkDetailBean.ItemColumnsBean> data) {
        super(data);
        // Item types 1 to 4 map to the head, content, divider and button layouts. convert has no
        // branch for type 3, so a divider is shown exactly as inflated.
        addItemType(1, R.layout.mine_item_mine_work_detail_head);
        addItemType(2, R.layout.mine_item_mine_work_detail_content);
        addItemType(3, R.layout.mine_item_mine_work_detail_divider);
        addItemType(4, R.layout.mine_item_mine_work_detail_button);
    }

    public boolean isDesensitization() {
        return isDesensitization;
    }

    public void setDesensitization(boolean desensitization) {
        isDesensitization = desensitization;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkDetailBean.ItemColumnsBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_mine_work_detail_key_item, TextUtils.isEmpty(item.getKeyAlias()) ? item.getKey() : item.getKeyAlias());
                // The value view is hidden when the value is empty, so a head with no value shows
                // only its label.
                helper.setVisible(R.id.tv_mine_value_item, !TextUtils.isEmpty(item.getValue())).addOnClickListener(R.id.tv_mine_value_item);
                helper.setText(R.id.tv_mine_value_item, item.getValue());
                break;
            case 2:
                helper.setText(R.id.tv_mine_work_detail_key_item, TextUtils.isEmpty(item.getKeyAlias()) ? item.getKey() : item.getKeyAlias());
                // Types 0 to 3 show the value as reduced-colour text and fall back to the value
                // alias when the value is empty. Any other type becomes an accent-coloured
                // clickable link.
                if (item.getType() == 0 || 1 == item.getType() || 2 == item.getType() || 3 == item.getType()) {
                    helper.setTextColor(R.id.tv_mine_work_detail_value_item, ContextCompat.getColor(mContext, R.color.public_reduce_text))
                            .setText(R.id.tv_mine_work_detail_value_item, TextUtils.isEmpty(item.getValue()) ? item.getValueAlias() : item.getValue());
                } else {
                    if (1001 == item.getType()) {
                        helper.setText(R.id.tv_mine_work_detail_value_item, "刷新");
                    } else if (1005 == item.getType()) {
                        // The alias-or-key choice is reversed here: a non-empty key alias wins,
                        // otherwise the key is shown.
                        helper.setText(R.id.tv_mine_work_detail_value_item, !TextUtils.isEmpty(item.getKeyAlias()) ? item.getKeyAlias() : item.getKey());
                    } else {
                        helper.setText(R.id.tv_mine_work_detail_value_item, "预览文件");
                    }
                    helper.setTextColor(R.id.tv_mine_work_detail_value_item, ContextCompat.getColor(mContext, R.color.public_colorAccent)).addOnClickListener(R.id.tv_mine_work_detail_value_item);
                }

                // Runs after the type branches, so an item with this key is accent-coloured and
                // clickable even for types 0 to 3. For example, a type 2 item with this key shows
                // its value but reacts to taps.
                if ("受理回执".equals(item.getKey())) {
                    helper.setTextColor(R.id.tv_mine_work_detail_value_item, ContextCompat.getColor(mContext, R.color.public_colorAccent));
                    helper.addOnClickListener(R.id.tv_mine_work_detail_value_item);
                }
                break;
            case 4:
                helper.setText(R.id.tv_mine_work_detail_value_item, TextUtils.isEmpty(item.getKeyAlias()) ? item.getKey() : item.getKeyAlias()).addOnClickListener(R.id.tv_mine_work_detail_value_item);
                break;
        }
    }
}
