/*
 * Shows ToiletDetailBean items as rows of a BaseQuickAdapter list and supplies an empty-state
 * placeholder. convert fills three text views per row from the bean's name, distance and address.
 * setEmptyView builds the view the adapter shows when the list has no items.
 */
package com.sy.module_nearby.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.util.Utils;
import com.sy.module_nearby.R;
import com.sy.module_nearby.mvp.model.entity.ToiletDetailBean;

public class NearbyCommonAdapter extends BaseQuickAdapter<ToiletDetailBean, BaseViewHolder> {
    public NearbyCommonAdapter() {
        super(R.layout.nearby_item_nearby_common);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToiletDetailBean item) {
        // The %1$d conversion accepts only integral values, so getDistance must return an integer
        // type. The distance is shown in metres.
        helper.setText(R.id.tv_nearby_address_item, item.getToiletName())
                .setText(R.id.tv_nearby_distance_item, String.format("距离您的位置%1$dm", item.getDistance()))
                .setText(R.id.tv_nearby_address_detail_item, item.getToiletAddress());
    }

    /**
     * Inflates with the application context and no parent, fills in the text and image, then
     * passes the view to the library's own setEmptyView overload.
     */
    public void setEmptyView(int resImg, String content) {
        View emptyView = View.inflate(Utils.getApp(), R.layout.public_item_empty, null);
        TextView mTvEmpty = emptyView.findViewById(R.id.tv_public_empty);
        ImageView mIvEmpty = emptyView.findViewById(R.id.iv_public_empty);
        mTvEmpty.setText(content);
        mIvEmpty.setImageResource(resImg);
        setEmptyView(emptyView);
    }
}
