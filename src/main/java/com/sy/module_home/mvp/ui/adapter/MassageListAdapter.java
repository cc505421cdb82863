/*
 * Binds message list rows with a title, alert text, a relative time built from createTime, a read
 * marker and colors. Each row also gets an icon chosen from the jump and type fields. isRead 1
 * greys out every text and uses the plain arrow; any other value uses the dark and accent colors.
 * setEmptyView builds the placeholder for an empty list from the shared empty layout.
 */
package com.sy.module_home.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.util.TimeUtils;
import com.sy.commonsdk.util.Utils;
import com.sy.module_home.R;
import com.sy.module_home.mvp.model.entity.MassageListBean;

public class MassageListAdapter extends BaseQuickAdapter<MassageListBean.ListBean, BaseViewHolder> {

    public MassageListAdapter() {
        super(R.layout.home_item_massage_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MassageListBean.ListBean item) {

        // TimeUtils parses createTime to milliseconds and turns it into a span relative to the
        // current time, so the text reflects the moment the row was bound.
        String friendlyTimeSpanByNow = TimeUtils.getFriendlyTimeSpanByNow(TimeUtils.string2Millis(item.getCreateTime()));

        helper.setText(R.id.tv_home_massage_title_item, item.getTitle())
                .setText(R.id.tv_home_massage_content_item, item.getAlert())
                .setText(R.id.tv_home_massage_time_item, friendlyTimeSpanByNow)
                .setGone(R.id.iv_home_message_read_item, 0 == item.getIsRead());

        // Both branches set every color and the arrow, so a recycled row never keeps the previous
        // item's read styling. An isRead value other than 0 or 1 gets the unread colors but no
        // marker.
        if (1 == item.getIsRead()) {
            helper.setTextColor(R.id.tv_home_massage_title_item, ContextCompat.getColor(mContext, R.color.public_disabled_text))
                    .setTextColor(R.id.tv_home_massage_content_item, ContextCompat.getColor(mContext, R.color.public_disabled_text))
                    .setTextColor(R.id.tv_home_massage_time_item, ContextCompat.getColor(mContext, R.color.public_disabled_text))
                    .setTextColor(R.id.tv_home_massage_detail_item, ContextCompat.getColor(mContext, R.color.public_disabled_text))
                    .setImageResource(R.id.iv_home_massage_arrow, R.drawable.icon_next);
        } else {
            helper.setTextColor(R.id.tv_home_massage_title_item, ContextCompat.getColor(mContext, R.color.public_black87))
                    .setTextColor(R.id.tv_home_massage_content_item, ContextCompat.getColor(mContext, R.color.public_black87))
                    .setTextColor(R.id.tv_home_massage_time_item, ContextCompat.getColor(mContext, R.color.public_reduce_text))
                    .setTextColor(R.id.tv_home_massage_detail_item, ContextCompat.getColor(mContext, R.color.public_colorAccent))
                    .setImageResource(R.id.iv_home_massage_arrow, R.drawable.ic_common_arrow_accent);
        }
        // jump "1" overrides type. If none of these match, the icon is cleared.
        if ("1".equals(item.getJump())) {
            helper.setImageResource(R.id.iv_home_message_item, R.drawable.icon_systemmsg);
        } else if (1 == item.getType()) {
            helper.setImageResource(R.id.iv_home_message_item, R.drawable.icon_newsmsg);
        } else if (0 == item.getType()) {
            helper.setImageResource(R.id.iv_home_message_item, R.drawable.icon_feedbackmsg);
        } else {
            helper.setImageDrawable(R.id.iv_home_message_item, null);
        }
    }


    /**
     * Overload taking an image resource and a text. It inflates the shared empty layout with the
     * application context, fills its text and image, and hands the view to the base adapter's
     * setEmptyView(View).
     */
    public void setEmptyView(int imageRes, String content) {
        View emptyView = View.inflate(Utils.getApp(), R.layout.public_item_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_public_empty);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_public_empty);
        tvEmpty.setText(content);
        ivEmpty.setImageResource(imageRes);
        setEmptyView(emptyView);
    }
}
