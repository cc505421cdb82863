/*
 * Shows favorited ModuleBean items as rows with a title and an icon. Clicks on the checkbox are
 * registered as child clicks, so the host's child click listener handles them. Icons load from a
 * URL through GlideUtils, or from a bundled drawable when there is no URL. The class also offers
 * empty-view and clear helpers.
 */
package com.sy.module_mine.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.commonsdk.util.Utils;
import com.sy.module_mine.R;

public class MineCollectAdapter extends BaseQuickAdapter<ModuleBean, BaseViewHolder> {

    public MineCollectAdapter() {
        super(R.layout.mine_item_mine_collect);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleBean item) {
        // A checkbox click reaches the adapter's child click listener together with the row
        // position.
        helper.setText(R.id.tv_mine_collect_title_item, item.getMainName())
                .addOnClickListener(R.id.cb_mine_collect_item);

        ImageView imageView = helper.getView(R.id.iv_mine_collect_item);
        // Both branches set the image, so a recycled row never keeps an earlier row's icon. A null
        // or empty URL uses the local ic_collect_7 drawable.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            GlideUtils.loadImage(mContext, item.getIconUrl(), imageView);
        } else {
            imageView.setImageResource(R.drawable.ic_collect_7);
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
        TextView tv_public_empty = emptyView.findViewById(R.id.tv_public_empty);
        ImageView iv_public_empty = emptyView.findViewById(R.id.iv_public_empty);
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

    /**
     * Empties the backing list and refreshes all rows.
     */
    public void clear(){
        mData.clear();
        notifyDataSetChanged();
    }
}
