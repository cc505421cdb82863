/*
 * Renders search results as title rows in which every literal occurrence of the user's query is
 * wrapped in a colored font tag. The query lives in mUserInput and is set through the setter
 * before rows bind. An empty query, or a title without a match, shows the plain title.
 */
package com.sy.module_news.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.util.Utils;
import com.sy.module_news.R;
import com.sy.module_news.mvp.model.entity.NewsListBean;

import java.util.regex.Pattern;

public class NewsSearchResultAdapter extends BaseQuickAdapter<NewsListBean.ListBean, BaseViewHolder> {
    /**
     * Search text to highlight; null or empty turns highlighting off.
     */
    private String mUserInput;

    public String getmUserInput() {
        return mUserInput;
    }

    public void setmUserInput(String mUserInput) {
        this.mUserInput = mUserInput;
    }

    public NewsSearchResultAdapter() {
        super(R.layout.news_item_news_search_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean.ListBean item) {
        helper.setText(R.id.tv_news_search_result_item, item.getTitle());

        TextView tvContent = helper.getView(R.id.tv_news_search_result_item);
        String info = item.getTitle();
        if (TextUtils.isEmpty(mUserInput)) {
            tvContent.setText(info);
        } else {
            try {
                // Example: for the title "tax and tax rate" and the query "tax", the split gives
                // "", " and " and " rate". Limit -1 keeps trailing empty pieces, so a match at the
                // very end of a title is still highlighted.
                if (info != null && info.contains(mUserInput)) {
                    // 用户输入按字面匹配，不作为正则
                    String[] parts = info.split(Pattern.quote(mUserInput), -1);
                    // Each piece and the query are HTML-escaped before joining, so characters such
                    // as < or & in the title show as text instead of being parsed as markup by
                    // Html.fromHtml.
                    for (int i = 0; i < parts.length; i++) {
                        parts[i] = TextUtils.htmlEncode(parts[i]);
                    }
                    // Joining places the tagged query between the pieces, which rebuilds the title
                    // with each match colored: "<font ...>tax</font> and <font ...>tax</font>
                    // rate".
                    String replace = TextUtils.join("<font color=#2f74ed>" + TextUtils.htmlEncode(mUserInput) + "</font>", parts);
                    tvContent.setText(Html.fromHtml(replace));
                } else {
                    tvContent.setText(info);
                }
            } catch (Exception e) {
                e.printStackTrace();
                tvContent.setText(info);
            }
        }

    }


    public void setEmptyView(int resId, String msg) {
        // Builds the placeholder the same way as the news list adapter.
        View inflate = View.inflate(Utils.getApp(), R.layout.public_item_empty, null);
        TextView textView = inflate.findViewById(R.id.tv_public_empty);
        ImageView imageView = inflate.findViewById(R.id.iv_public_empty);
        textView.setText(msg);
        imageView.setImageResource(resId);
        setEmptyView(inflate);
    }
}
