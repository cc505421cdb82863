/*
 * Adapter for CommonItemBean rows that styles each row's status label by position, cycling through
 * five background and text color pairs. convert reads no field of the item, so the style depends
 * only on where the row sits in the list. The class also offers empty-view helpers.
 */
package com.sy.module_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.CommonItemBean;
import com.sy.commonsdk.util.Utils;
import com.sy.module_mine.R;

public class MineWorkCommonAdapter extends BaseQuickAdapter<CommonItemBean, BaseViewHolder> {

    public MineWorkCommonAdapter() {
        super(R.layout.mine_item_mine_work_common);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonItemBean item) {

        // The layout position modulo 5 picks the style. Positions 0, 5 and 10 share case 0, and
        // position 7 uses case 2. Because this is the RecyclerView position, any header views
        // added to the adapter shift the cycle.
        int i = helper.getLayoutPosition() % 5;
        switch (i) {
            case 0:
                helper.setBackgroundRes(R.id.tv_mine_status_item, R.drawable.public_sp4_disable_disable)
                        .setTextColor(R.id.tv_mine_status_item, ContextCompat.getColor(mContext, R.color.public_colorAccent));
                break;
            case 1:
                helper.setBackgroundRes(R.id.tv_mine_status_item, R.drawable.public_sp4_ccf0e4_ccf0e4)
                        .setTextColor(R.id.tv_mine_status_item, ContextCompat.getColor(mContext, R.color.public_green_01b579));
                break;
            case 2:
                helper.setBackgroundRes(R.id.tv_mine_status_item, R.drawable.public_sp4_f09d0d)
                        .setTextColor(R.id.tv_mine_status_item, ContextCompat.getColor(mContext, R.color.public_yellow_f09d0d));
                break;
            case 3:
                helper.setBackgroundRes(R.id.tv_mine_status_item, R.drawable.public_sp4_winbg_winbg)
                        .setTextColor(R.id.tv_mine_status_item, ContextCompat.getColor(mContext, R.color.public_reduce_text));
                break;
            // Cases 0 and 4 both use the accent text color and differ only in their background.
            case 4:
                helper.setBackgroundRes(R.id.tv_mine_status_item, R.drawable.public_sp4_accent)
                        .setTextColor(R.id.tv_mine_status_item, ContextCompat.getColor(mContext, R.color.public_colorAccent));
                break;
        }

    }

    /**
     * 空页面处理
     *
     * @param ico
     * @param content
     */
    public void setEmptyView(int ico, String content) {
        View emptyView = View.inflate(Utils.getApp(), R.layout.public_item_empty, null);
        // These ids come from the common resource module, so they must exist in the
        // public_item_empty layout or the lookups find no view.
        TextView tv_public_empty = emptyView.findViewById(com.sy.commonres.R.id.tv_public_empty);
        ImageView iv_public_empty = emptyView.findViewById(com.sy.commonres.R.id.iv_public_empty);
        tv_public_empty.setText(content);
        iv_public_empty.setImageResource(ico);
        setEmptyView(emptyView);
    }


    /**
     * 空数据提示
     *
     * @param content 文字内容
     */
    public void setEmptyView(String content) {
        // Uses the bg_none drawable as the empty-state image.
        setEmptyView(R.drawable.bg_none, content);

    }
}
