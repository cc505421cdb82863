/*
 * Lists work-query records with organisation name, apply date and status text, and tints the
 * status by its code. It can also replace its contents with a custom empty placeholder.
 */
package com.sy.module_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.util.Utils;
import com.sy.module_mine.R;
import com.sy.module_mine.mvp.model.entity.WorkDetailToCodeBean;

public class WorkQueryChildAdapter extends BaseQuickAdapter<WorkDetailToCodeBean, BaseViewHolder> {

    public WorkQueryChildAdapter() {
        super(R.layout.mine_item_work_query_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkDetailToCodeBean item) {
        helper.setText(R.id.tv_mine_title_item, item.getOrgName())
                .setText(R.id.tv_mine_time_item, item.getApplyDate())
                .setText(R.id.tv_mine_status_item, item.getStatusText());

        // Status "15" is tinted green and "109" red. Any other value, including null, falls back
        // to the reduced text colour.
        helper.setTextColor(R.id.tv_mine_status_item, ContextCompat.getColor(mContext, "15".equals(item.getStatus()) ? R.color.public_green_28cb9d : "109".equals(item.getStatus()) ? R.color.public_red_f56a00 : R.color.public_reduce_text));
    }

    public void setEmptyView(int pic, String msg) {
        // Clearing first leaves the list empty, so the empty view installed below is the one
        // displayed.
        clear();
        // Inflated against the application context with no parent; pic and msg then fill its image
        // and text.
        View emptyView = View.inflate(Utils.getApp(), R.layout.public_item_empty, null);
        TextView mTvPublicEmpty = emptyView.findViewById(R.id.tv_public_empty);
        ImageView mIvPublicEmpty = emptyView.findViewById(R.id.iv_public_empty);
        mTvPublicEmpty.setText(msg);
        mIvPublicEmpty.setImageResource(pic);
        setEmptyView(emptyView);
    }

    public void clear() {
        // Empties the adapter's own list in place and redraws every row.
        this.mData.clear();
        notifyDataSetChanged();
    }
}
