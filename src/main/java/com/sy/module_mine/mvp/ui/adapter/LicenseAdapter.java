/*
 * Binds LicenseBean items to license cards. convert fills in the name, the issuing department, the
 * login or link status and a warning icon, then hands the card views to setStyle. setStyle picks
 * the card icon, the background image and a rounded background color from a fixed table that the
 * constructor builds, keyed by the license catalog code. A code that is empty, or that is not in
 * the table, gets a common icon and the accent color. The status text reads UserHelper.isLogin on
 * each bind, so a login change shows only after rows are bound again.
 */
package com.sy.module_mine.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.sy.commonsdk.entity.CommonItemBean;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.util.ImageUtils;
import com.sy.commonsdk.util.ResourceUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.util.Utils;
import com.sy.module_mine.R;

import java.util.ArrayList;
import java.util.List;

public class LicenseAdapter extends BaseQuickAdapter<LicenseBean, BaseViewHolder> {


    /**
     * Lookup table for setStyle. Each entry's title holds a catalog code, its hint holds a base
     * drawable name, and its color holds a color resource; the background drawable is the base
     * name plus "_bg". setStyle scans entries in insertion order and stops at the first match, so
     * when a code appears more than once only its earliest entry is ever used.
     */
    private List<CommonItemBean> resources = new ArrayList<>();

    public LicenseAdapter(int layoutResId) {
        super(layoutResId);

        resources.add(new CommonItemBean(0, "100206201", "icon_mycard_juzhuzheng", R.color.public_52C6C3));
        resources.add(new CommonItemBean(0, "100206201", "icon_mycard_juzhuzheng", R.color.public_52C6C3));
        resources.add(new CommonItemBean(0, "100208101", "icon_mycard_shenfenzheng", R.color.public_579FFC));
        resources.add(new CommonItemBean(0, "102044801", "icon_mycard_jiaoshi", R.color.public_9D72DF));
        resources.add(new CommonItemBean(0, "100000001", "icon_mycard_shebaoka", R.color.public_579FFC));
        resources.add(new CommonItemBean(0, "100000002", "icon_mycard_gongjijin", R.color.public_EA6168));
        resources.add(new CommonItemBean(0, "100212701", "icon_mycard_budongchan", R.color.public_01B579));

        resources.add(new CommonItemBean(0, "200204401", "icon_mycard_chushengzhengming", R.color.public_449FE3));
        resources.add(new CommonItemBean(0, "100159601", "icon_mycard_yingyezhizhao", R.color.public_F09D0D));
        resources.add(new CommonItemBean(0, "100204501", "icon_mycard_jihuashengyu", R.color.public_01B579));
        resources.add(new CommonItemBean(0, "100071901", "icon_mycard_lihunzheng", R.color.public_D35560));
        resources.add(new CommonItemBean(0, "100210301", "icon_mycard_hukoubu", R.color.public_B83E45));

        resources.add(new CommonItemBean(0, "100065305", "icon_mycard_canjiren", R.color.public_208A79));
        resources.add(new CommonItemBean(0, "100071801", "icon_mycard_jiehunzheng", R.color.public_B83E45));
    }

    @Override
    protected void convert(BaseViewHolder helper, LicenseBean item) {

        // The status label shows when the user is logged out or the item is unbound, otherwise it
        // is INVISIBLE (it keeps its space) with empty text. Logged out is checked first, so an
        // unbound item seen while logged out shows the logged-out text. The warning icon shows
        // only for status "1" or "9", each with its own drawable. Any other status sets the view
        // GONE and its resource to 0.
        helper.setText(R.id.tv_license_name_item, item.getName())//名称
                .setText(R.id.tv_license_subname_item, item.getIssueOrgName())//发证部门
                .setVisible(R.id.tv_license_status_item, item.isUnbind() || !UserHelper.isLogin())//是否绑定
                .setText(R.id.tv_license_status_item, !UserHelper.isLogin() ? "未登录" : item.isUnbind() ? "未关联" : "")//绑定文本
                .setGone(R.id.iv_mine_status_item, "1".equals(item.getLicenseWarnStatus()) || "9".equals(item.getLicenseWarnStatus()))//是否过期
                .setImageResource(R.id.iv_mine_status_item,  "1".equals(item.getLicenseWarnStatus()) ? R.drawable.ic_mine_license_expire : "9".equals(item.getLicenseWarnStatus()) ? R.drawable.ic_mine_license_invalid : 0)//过期图标
        ;


        //设置样式
        setStyle(item, helper.getView(R.id.cl_license_item), helper.getView(R.id.iv_license_item), helper.getView(R.id.iv_mine_bg_item));
    }

    /**
     * 空页面处理
     *
     * @param ico
     * @param content
     */
    public void setEmptyView(int ico, String content) {
        // Inflates the shared empty layout with the application context and no parent, fills in
        // its text and image, and gives it to the base adapter, which shows it while the data list
        // is empty.
        View emptyView = View.inflate(Utils.getApp(), R.layout.public_item_empty, null);
        TextView tv_public_empty = emptyView.findViewById(R.id.tv_public_empty);
        ImageView iv_public_empty = emptyView.findViewById(R.id.iv_public_empty);
        tv_public_empty.setText(content);
        iv_public_empty.setImageResource(ico);
        setEmptyView(emptyView);
    }

    /**
     * 清空数据
     */
    public void clear() {
        // Clears the base adapter's list in place, then notifies a full refresh so the views match
        // the empty data.
        mData.clear();
        notifyDataSetChanged();
    }

    //设置证照样式
    public void setStyle(LicenseBean item, ConstraintLayout cl_license_item, ImageView iv_license_item, ImageView iv_mine_bg_item) {
        // A null or empty code goes straight to the fallback styling and returns before the table
        // is scanned.
        String code = item.getLicenseCatalogCode();
        if(TextUtils.isEmpty(code)){//不存在
            iv_license_item.setImageResource(R.drawable.icon_mycard_common);
            iv_mine_bg_item.setImageResource(R.drawable.icon_mycard_common_bg);
            // The background is a rounded rectangle with an 8dp radius, converted to pixels for
            // the current display, filled with the accent color.
            cl_license_item.setBackground(ImageUtils.getRoundRectDrawable(ArmsUtils.dip2px(mContext, 8), ContextCompat.getColor(mContext, R.color.public_colorAccent), true, 10));
            return;
        }
        boolean flag = false;
        for (CommonItemBean bean : resources) {
            // Matching is on the entry's title. Drawable ids are resolved by name at bind time, so
            // a hint of X gives the icon X and the background image X_bg.
            if (code.equals(bean.getTitle())) {//存在
                iv_license_item.setImageResource(ResourceUtils.getDrawableIdByName(bean.getHint()));
                iv_mine_bg_item.setImageResource(ResourceUtils.getDrawableIdByName(bean.getHint() + "_bg"));
                cl_license_item.setBackground(ImageUtils.getRoundRectDrawable(ArmsUtils.dip2px(mContext, 8), ContextCompat.getColor(mContext, bean.getColor()), true, 10));
                flag = true;
                break;
            }
        }
        // No table entry matched the code, so the same fallback styling as for an empty code is
        // applied.
        if (!flag) {
            iv_license_item.setImageResource(R.drawable.icon_mycard_common);
            iv_mine_bg_item.setImageResource(R.drawable.icon_mycard_common_bg);
            cl_license_item.setBackground(ImageUtils.getRoundRectDrawable(ArmsUtils.dip2px(mContext, 8), ContextCompat.getColor(mContext, R.color.public_colorAccent), true, 10));
        }


    }
}
