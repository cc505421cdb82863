/*
 * Shows up to four feedback picture slots, where an empty LocalMedia acts as the add button. The
 * constructor seeds that placeholder, and convert draws the last row as the add button unless all
 * four slots hold real images, registering the delete click only on image rows.
 */
package com.sy.module_mine.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.sy.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.sy.module_mine.R;

public class FeedBackPictureAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public FeedBackPictureAdapter() {
        super(R.layout.mine_item_feedback_picture);
        // With no data yet the count is below four, so one placeholder is appended and the list
        // starts with only the add button.
        if (getItemCount() < 4) {
            addData(new LocalMedia());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView imageView = helper.getView(R.id.iv_mine_feedback_item);
        ImageView deleteView = helper.getView(R.id.iv_mine_feedback_delete_item);
        // Example: three pictures plus the placeholder give four rows, and the last has an empty
        // path, so it stays the add button. Four real pictures with no placeholder make the last
        // row show its image and delete icon.
        if ((getItemCount() - 1 == helper.getLayoutPosition()) && (getItemCount() != 4 || TextUtils.isEmpty(item.getPath()))) {
            deleteView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.btn_add);
        } else {
            deleteView.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.iv_mine_feedback_delete_item);
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, CommonImageConfigImpl.builder().url(item.getPath()).imageView(imageView).build());
            deleteView.setVisibility(View.VISIBLE);
        }
    }
}
