/*
 * Binds each LicenseBean to a card in a banner. onCreateHolder inflates the item binding, and
 * onBindView fills in the name, the issuer and a status label. setStyle then picks the card's icon
 * and rounded background colour by looking up the bean's catalog code in a fixed table built in
 * the constructor. Codes that are empty or missing from the table get a default icon on the accent
 * colour.
 */
package com.example.module_enterprise.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_enterprise.R;
import com.example.module_enterprise.databinding.EnterpriseItemMineLicenseBinding;
import com.jess.arms.utils.ArmsUtils;
import com.sy.commonsdk.entity.CommonItemBean;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.util.ImageUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.util.Utils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineLicenseAdapter extends BannerAdapter<LicenseBean, MineLicenseAdapter.BannerViewHolder> {

    /**
     * Lookup table of catalog code (stored as the item's title), icon drawable and background
     * colour resource; it is built once per adapter instance and afterwards only read by setStyle.
     */
    private List<CommonItemBean> resources ;

    public MineLicenseAdapter(List<LicenseBean> datas) {
        super(datas);
        resources = new ArrayList<>();
        resources.add(new CommonItemBean("100208101",R.drawable.icon_mycard_shenfenzheng,R.color.public_colorAccent));
        resources.add(new CommonItemBean("100212701",R.drawable.icon_mycard_budongchan,R.color.public_green_01b579));
        resources.add(new CommonItemBean("200204401",R.drawable.icon_mycard_chushengzhengming,R.color.public_blue_449fe3));
        resources.add(new CommonItemBean("100071801",R.drawable.icon_mycard_jiehunzheng,R.color.public_red_e84744));
        resources.add(new CommonItemBean("100159601",R.drawable.icon_mycard_yingyezhizhao,R.color.public_yellow_f09d0d));
        resources.add(new CommonItemBean("100204501",R.drawable.icon_mycard_jihuashengyu,R.color.public_green_01b579));
        resources.add(new CommonItemBean("100071901",R.drawable.icon_mycard_lihunzheng,R.color.public_red_d35560));
        resources.add(new CommonItemBean("100210301",R.drawable.icon_mycard_hukoubu,R.color.public_red_a6262d));
        resources.add(new CommonItemBean("100065305",R.drawable.icon_mycard_canjiren,R.color.public_green_208a79));
        resources.add(new CommonItemBean("100000001",R.drawable.icon_mycard_shebaoka,R.color.public_colorAccent));
        resources.add(new CommonItemBean("100206201",R.drawable.icon_mycard_juzhuzheng,R.color.public_colorAccent));
        resources.add(new CommonItemBean("100000002",R.drawable.icon_mycard_budongchan,R.color.public_yellow_f09d0d));
    }


    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView adds the item view itself.
        EnterpriseItemMineLicenseBinding binding = EnterpriseItemMineLicenseBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new BannerViewHolder(binding);
    }


    @Override
    public void onBindView(BannerViewHolder holder, LicenseBean data, int position, int size) {
        holder.viewBinding.tvAppNameItem.setText(data.getName());
        holder.viewBinding.tvAppSubnameItem.setText(data.getIssueOrgName());
        // The label is visible when the user is logged out or the license is unbound, and gone
        // otherwise.
        holder.viewBinding.tvAppStatusItem.setVisibility(data.isUnbind()||!UserHelper.isLogin()?View.VISIBLE:View.GONE);
        // Login state is checked first, so a logged-out user with an unbound license sees the
        // logged-out text; a logged-in user with a bound license gets an empty, hidden label.
        holder.viewBinding.tvAppStatusItem.setText(!UserHelper.isLogin()?"未登录":data.isUnbind()?"未关联":"");
        setStyle(data,holder.viewBinding.clAppItem,holder.viewBinding.ivAppItem);
    }

    public void setStyle(LicenseBean bean,ConstraintLayout layout,ImageView imageView){
        // TextUtils.isEmpty is true for both null and "", so a null code also takes the default
        // style here and never reaches the equals call below.
        if (TextUtils.isEmpty(bean.getLicenseCatalogCode())){
            imageView.setImageResource(R.drawable.icon_mycard_common);
            layout.setBackground(ImageUtils.getRoundRectDrawable(ArmsUtils.dip2px(Utils.getApp(),8),ContextCompat.getColor(Utils.getApp(), R.color.public_colorAccent),true,10));
            return;
        }
        boolean flag = false;
        // Searches in insertion order and takes the first entry whose title equals the code; e.g.
        // code "100071801" stops at the fourth entry and uses its icon and colour.
        for (CommonItemBean resource : resources) {
            if (bean.getLicenseCatalogCode().equals(resource.getTitle())){
                imageView.setImageResource(resource.getDrawable());
                layout.setBackground(ImageUtils.getRoundRectDrawable(ArmsUtils.dip2px(Utils.getApp(),8),ContextCompat.getColor(Utils.getApp(), resource.getColor()),true,10));
                flag = true;
                break;
            }
        }
        // Reached when no entry matched; it applies the same default icon and accent background as
        // the empty-code branch, so unknown codes still get a styled card.
        if (!flag){
            imageView.setImageResource(R.drawable.icon_mycard_common);
            layout.setBackground(ImageUtils.getRoundRectDrawable(ArmsUtils.dip2px(Utils.getApp(),8),ContextCompat.getColor(Utils.getApp(), R.color.public_colorAccent),true,10));
        }
    }

    /**
     * Keeps the whole item binding so onBindView reaches every view without lookups; as an inner
     * class, each holder also keeps a reference to its adapter.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        EnterpriseItemMineLicenseBinding viewBinding;

        public BannerViewHolder(@NonNull EnterpriseItemMineLicenseBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
