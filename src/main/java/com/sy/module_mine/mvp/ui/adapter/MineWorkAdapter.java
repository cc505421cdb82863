/*
 * Lists MineWorkListBean.ListBean entries, each showing its matter text and its submit time. The
 * class also offers an empty-state view built from the shared empty layout.
 */
package com.sy.module_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.MineWorkListBean;
import com.sy.commonsdk.util.Utils;
import com.sy.module_mine.R;

public class MineWorkAdapter extends BaseQuickAdapter<MineWorkListBean.ListBean, BaseViewHolder> {

    public MineWorkAdapter() {
        super(R.layout.mine_item_mine_work);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineWorkListBean.ListBean item) {

        // Both values are shown as returned, with no formatting of the time text.
        helper.setText(R.id.tv_mine_work_title_item, item.getMatter())
                .setText(R.id.tv_mine_work_time_item, item.getSubmitTime());


    }

    /**
     * 添加空页面
     *
     * @param resource 图片
     * @param content  提示内容
     */
    public void setEmptyView(int resource, String content) {
        // Inflates the empty layout with the application context, sets its text and image, and
        // installs it as the adapter's empty view.
        View emptyView = View.inflate(Utils.getApp(), R.layout.public_item_empty, null);
        TextView tv_public_empty = emptyView.findViewById(R.id.tv_public_empty);
        ImageView iv_public_empty = emptyView.findViewById(R.id.iv_public_empty);
        tv_public_empty.setText(content);
        iv_public_empty.setImageResource(resource);
        setEmptyView(emptyView);
    }


}
