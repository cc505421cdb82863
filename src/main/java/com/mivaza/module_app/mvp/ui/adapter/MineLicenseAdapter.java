/*
 * Displays each LicenseBean as one page of a banner. onCreateHolder inflates a view binding for
 * each page. onBindView fills in the name, issuing organisation, number line, status label and
 * warning icon using the bean and the current login state, then calls setStyle. setStyle chooses
 * the card's icon, background image and rounded background colour by matching the license catalog
 * code against the resources table. It falls back to a common style when the code is empty or not
 * in the table. Only the constructor adds to the table, and only setStyle reads it.
 */
package com.mivaza.module_app.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.sy.commonsdk.entity.CommonItemBean;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.util.ImageUtils;
import com.sy.commonsdk.util.ResourceUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.util.Utils;
import com.mivaza.module_app.R;
import com.mivaza.module_app.databinding.AppItemMineLicenseBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineLicenseAdapter extends BannerAdapter<LicenseBean, MineLicenseAdapter.BannerViewHolder> {

    /**
     * Lookup table for setStyle. Each entry stores a catalog code in its title, a drawable base
     * name in its hint and a colour resource id.
     */
    private List<CommonItemBean> resources = new ArrayList<>();

    public MineLicenseAdapter(List<LicenseBean> mDatas) {
        super(mDatas);
        // setStyle takes the first entry whose title equals the code. When a code appears more
        // than once, as in these first two entries, only the earlier entry is ever applied.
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
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent but not attached to it, because the RecyclerView
        // attaches item views itself.
        return new BannerViewHolder(AppItemMineLicenseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, LicenseBean model, int position, int size) {
        holder.viewBinding.tvAppNameItem.setText(model.getName());
        holder.viewBinding.tvAppSubnameItem.setText(model.getIssueOrgName());
        // For catalog code 100204501, the number line shows the holder identity number. Any other
        // code, including null, shows the id code. Putting the literal on the left of equals means
        // a null code cannot throw.
        holder.viewBinding.tvAppHintItem.setText("100204501".equals(model.getLicenseCatalogCode()) ? model.getHolderIdentityNum() : model.getIdCode());
        // The label is visible when the user is logged out or the license is unbound. For example,
        // a logged-in user with a bound license hides it, and the next line then sets empty text.
        holder.viewBinding.tvAppStatusItem.setVisibility(model.isUnbind() || !UserHelper.isLogin() ? View.VISIBLE : View.GONE);
        // Being logged out takes priority. A logged-out user sees the logged-out text even when
        // the license is also unbound.
        holder.viewBinding.tvAppStatusItem.setText(UserHelper.isLogin() ? (model.isUnbind() ? "未关联" : "") : "未登录");
        // Only warn statuses 1 and 9 show the icon.
        holder.viewBinding.ivMineStatusItem.setVisibility("1".equals(model.getLicenseWarnStatus()) || "9".equals(model.getLicenseWarnStatus()) ? View.VISIBLE : View.GONE);
        // Status 1 selects the expiry drawable and status 9 the invalid drawable. Any other value
        // is already hidden by the previous line, so the 0 resource id is never displayed.
        holder.viewBinding.ivMineStatusItem.setImageResource("1".equals(model.getLicenseWarnStatus()) ? R.drawable.ic_mine_license_expire : "9".equals(model.getLicenseWarnStatus()) ? R.drawable.ic_mine_license_invalid : 0);
        setStyle(model, holder.viewBinding.clAppItem, holder.viewBinding.ivAppItem, holder.viewBinding.ivMineBgItem);
    }

    /**
     * Keeps the inflated binding for a page so that onBindView can reach its views directly. The
     * binding's root becomes the item view.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        AppItemMineLicenseBinding viewBinding;

        public BannerViewHolder(AppItemMineLicenseBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }

    /**
     * Styles a single card. cl receives a rounded background with an 8dp radius, converted through
     * the app context, in the chosen colour. iv receives the icon, and ivMine receives the
     * drawable named after the icon with a _bg suffix.
     */
    public void setStyle(LicenseBean license, ConstraintLayout cl, ImageView iv, ImageView ivMine) {
        //判断是否为null
        if (TextUtils.isEmpty(license.getLicenseCatalogCode())) {
            iv.setImageResource(R.drawable.icon_mycard_common);
            ivMine.setImageResource(R.drawable.icon_mycard_common_bg);
            cl.setBackground(ImageUtils.getRoundRectDrawable(ArmsUtils.dip2px(Utils.getApp(), 8), ContextCompat.getColor(Utils.getApp(), R.color.public_colorAccent), true, 10));
            return;
        }
        boolean isFind = false;
        // Linear scan over the table. For example, code 100208101 matches the third entry, giving
        // icon_mycard_shenfenzheng, icon_mycard_shenfenzheng_bg and public_579FFC.
        for (CommonItemBean item : resources) {
            if (license.getLicenseCatalogCode().equals(item.getTitle())) {
                isFind = true;
                // The drawables are resolved by name at run time. Every hint and its _bg variant
                // must therefore exist as drawable resources, and renaming a resource is not
                // caught at compile time.
                iv.setImageResource(ResourceUtils.getDrawableIdByName(item.getHint()));
                ivMine.setImageResource(ResourceUtils.getDrawableIdByName(item.getHint() + "_bg"));
                cl.setBackground(ImageUtils.getRoundRectDrawable(ArmsUtils.dip2px(Utils.getApp(), 8), ContextCompat.getColor(Utils.getApp(), item.getColor()), true, 10));
                break;
            }
        }
        //未匹配到证照类型时使用默认样式
        if (!isFind) {
            iv.setImageResource(R.drawable.icon_mycard_common);
            ivMine.setImageResource(R.drawable.icon_mycard_common_bg);
            cl.setBackground(ImageUtils.getRoundRectDrawable(ArmsUtils.dip2px(Utils.getApp(), 8), ContextCompat.getColor(Utils.getApp(), R.color.public_colorAccent), true, 10));
        }
    }
}
