/*
 * Binds authorization rows of several view types into a multi-type list: types 1, 2 and 3 share
 * one row layout, and type 20 uses a title layout that only receives the name text. For ordinary
 * rows the bean's hint decides whether a value line appears and what it shows, and the bean's own
 * getType decides which click target is registered.
 */
package com.sy.module_mine.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.util.SpanUtils;
import com.sy.module_mine.R;
import com.sy.module_mine.mvp.model.entity.AuthContentBean;

import java.util.List;

public class AuthContentAdapter extends BaseMultiItemQuickAdapter<AuthContentBean.ElecLicenseBean, BaseViewHolder> {

    public AuthContentAdapter(List<AuthContentBean.ElecLicenseBean> data) {
        super(data);
        // View types 1 to 3 map to the same layout and are told apart only inside convert.
        addItemType(1, R.layout.mine_item_auth_content);
        addItemType(2, R.layout.mine_item_auth_content);
        addItemType(3, R.layout.mine_item_auth_content);
        addItemType(20, R.layout.mine_item_auth_content_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthContentBean.ElecLicenseBean item) {
        helper.setText(R.id.tv_mine_key_item, item.getAuthName());
        switch (helper.getItemViewType()) {
            case 1:
            case 2:
            case 3:
                // Each setGone flag is true to show: the value line appears only with a non-empty
                // hint, and the hint icon only when the bean's type is 2.
                helper.setGone(R.id.tv_mine_value_item, !TextUtils.isEmpty(item.getHint()))
                        .setGone(R.id.iv_mine_hint_item, item.getType() == 2)
                        .setChecked(R.id.cb_mine_item, item.isChecked());
                TextView tvValue = helper.getView(R.id.tv_mine_value_item);
                if (!TextUtils.isEmpty(item.getHint())) {
                    // Type 1 rows show an HTML-formatted string resource and make the value line
                    // clickable; other types show the label followed by the hint, with only the
                    // hint colored because the color setter applies to the last appended text.
                    if (item.getType() == 1) {
                        tvValue.setText(Html.fromHtml(mContext.getString(com.sy.commonres.R.string.public_work_info)));
                        helper.addOnClickListener(R.id.tv_mine_value_item);
                    } else {
                        SpanUtils.with(tvValue)
                                .append("证照有效结束日期：")
                                .append(item.getHint())
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.public_reduce_text))
                                .create();
                    }
                } else {
                    // With no hint, only the hint icon gets a click listener, and that icon is
                    // visible only on type 2 rows.
                    helper.addOnClickListener(R.id.iv_mine_hint_item);
                }
                break;
        }
    }
}
