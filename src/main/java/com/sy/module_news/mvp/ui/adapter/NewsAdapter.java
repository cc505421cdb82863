/*
 * Binds each news entry into a news_item_news row through BaseQuickAdapter's convert callback,
 * showing the title, a publish time relative to now and an optional rounded thumbnail.
 * setEmptyView builds a placeholder from an image resource and a message, for when the list has no
 * rows.
 */
package com.sy.module_news.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.commonsdk.util.TimeUtils;
import com.sy.commonsdk.util.Utils;
import com.sy.module_news.R;
import com.sy.module_news.mvp.model.entity.NewsListBean;

public class NewsAdapter extends BaseQuickAdapter<NewsListBean.ListBean, BaseViewHolder> {


    public NewsAdapter() {
        super(R.layout.news_item_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean.ListBean item) {

        // setGone shows the thumbnail view only when a thumbnail URL is present, so rows without
        // one collapse the image space.
        helper.setText(R.id.tv_news_title_item, item.getTitle())
                .setText(R.id.tv_news_time_item, item.getAuthor())
                .setGone(R.id.iv_news_item, !TextUtils.isEmpty(item.getThumbnail()));

        ImageView imageView = helper.getView(R.id.iv_news_item);

        // Release time is preferred, and create time is used when release time is null or empty.
        String value = TextUtils.isEmpty(item.getReleaseTime()) ? item.getCreateTime() : item.getReleaseTime();
        long times = TimeUtils.string2Millis(value);
        // The parsed millis are turned into a span measured from now, for display.
        String time = TimeUtils.getFriendlyTimeSpanByNow(times);
        helper.setText(R.id.tv_news_time_item,time);

        // Empty URLs skip loading because the view is already hidden; 4 is the corner radius
        // passed to the loader.
        if (!TextUtils.isEmpty(item.getThumbnail())) {
            GlideUtils.loadFilletImage(mContext, item.getThumbnail(), imageView, 4);
        }

    }


    public void setEmptyView(int resId, String msg) {
        // Inflated against the application context with no parent, then handed to the base
        // adapter's setEmptyView(View) overload.
        View inflate = View.inflate(Utils.getApp(), R.layout.public_item_empty, null);
        TextView textView = inflate.findViewById(R.id.tv_public_empty);
        ImageView imageView = inflate.findViewById(R.id.iv_public_empty);
        textView.setText(msg);
        imageView.setImageResource(resId);
        setEmptyView(inflate);
    }
}
