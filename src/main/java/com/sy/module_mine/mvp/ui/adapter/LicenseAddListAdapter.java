/*
 * Lists AllLicenseBean items by license name. When a search keyword is set, each name that
 * contains it is rendered as HTML with every literal occurrence of the keyword colored. The
 * keyword is read at bind time, so callers set it before refreshing the list.
 */
package com.sy.module_mine.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.regex.Pattern;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.util.Utils;
import com.sy.module_mine.R;
import com.sy.module_mine.mvp.model.entity.AllLicenseBean;

public class LicenseAddListAdapter extends BaseQuickAdapter<AllLicenseBean, BaseViewHolder> {

    /**
     * The current search keyword. When it is null or empty, names are shown as plain text.
     */
    private String mUserInput;

    public void setmUserInput(String mUserInput) {
        this.mUserInput = mUserInput;
    }

    public LicenseAddListAdapter() {
        super(R.layout.mine_item_license_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllLicenseBean item) {

        //设置样式
        TextView tv_license_add_item = helper.getView(R.id.tv_license_add_item);

        String name = item.getLicenseName();

        if (TextUtils.isEmpty(mUserInput)) {
            tv_license_add_item.setText(name);
        } else {
            try {
                if (name != null && name.contains(mUserInput)) {
                    //高亮搜索关键字，按字面匹配
                    String[] parts = name.split(Pattern.quote(mUserInput), -1);
                    for (int i = 0; i < parts.length; i++) {
                        // Each piece, and the keyword itself, is HTML-escaped so that characters
                        // such as < or & in a name show as text and are not read as markup.
                        parts[i] = TextUtils.htmlEncode(parts[i]);
                    }
                    String replace = TextUtils.join("<font color=#2f74ed>" + TextUtils.htmlEncode(mUserInput) + "</font>", parts);
                    tv_license_add_item.setText(Html.fromHtml(replace));
                } else {
                    tv_license_add_item.setText(name);
                }
            } catch (Exception e) {
                // Any failure while building the markup falls back to the plain name.
                e.printStackTrace();
                tv_license_add_item.setText(name);
            }

        }
    }

    /**
     * 清空数据
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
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
}
