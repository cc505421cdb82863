/*
 * Builds a screen from an ad banner, a fixed grid of six themes and a grid of matters, and routes
 * taps on them to other screens. initData lays out the banner and theme grid, attaches listeners,
 * then asks the presenter for matters with "6", for the theme list and for ads. Results come back
 * through showDataMatters, showDataThemeList and showDataAd. Fetched theme lists are copied into
 * the fixed themes by title, and a theme opens its sub-list only once it holds a non-empty one.
 */
package com.sy.module_work.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.SizeUtils;
import com.sy.module_work.R;
import com.sy.module_work.databinding.WorkFragmentWorkLegalBinding;
import com.sy.module_work.di.component.DaggerWorkLegalComponent;
import com.sy.module_work.mvp.contract.WorkLegalContract;
import com.sy.module_work.mvp.model.entity.ThemeBean;
import com.sy.module_work.mvp.model.entity.WorkAdBean;
import com.sy.module_work.mvp.presenter.WorkLegalPresenter;
import com.sy.module_work.mvp.ui.adapter.WorkAdapter;
import com.sy.module_work.mvp.ui.adapter.WorkThemeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkLegalFragment extends BaseFragment<WorkLegalPresenter, WorkFragmentWorkLegalBinding> implements WorkLegalContract.View, View.OnClickListener {

    /**
     * Null until the first showDataMatters call, which replaces it with a new adapter each time.
     */
    private WorkAdapter mWorkAdapter;
    /**
     * Created in initData; initListener dereferences it, and showDataThemeList skips its merge
     * while it is null.
     */
    private WorkThemeAdapter mWorkThemeAdapter;

    public static WorkLegalFragment newInstance() {
        WorkLegalFragment fragment = new WorkLegalFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection has to happen before initData, which dereferences mPresenter; the component
        // gets this fragment as the contract view.
        DaggerWorkLegalComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        SizeUtils.setHeight2Screen(mContext, mViewbinding.bannerWork, 3.2608695f);
        //主题网格排列
        GridLayoutManager mGLManager = new GridLayoutManager(mContext, 2);
        // With two spans laid out horizontally, the six themes form two rows that scroll sideways:
        // items 0 and 1 fill the first column, 2 and 3 the second, and 4 and 5 the third.
        mGLManager.setOrientation(GridLayoutManager.HORIZONTAL);
        mViewbinding.rvWorkTheme.setLayoutManager(mGLManager);
        mViewbinding.rvWorkTheme.setNestedScrollingEnabled(false);
        mWorkThemeAdapter = new WorkThemeAdapter();
        mViewbinding.rvWorkTheme.setAdapter(mWorkThemeAdapter);
        // These titles are the keys that showDataThemeList matches with equals, so each one must
        // equal a title the presenter returns before it can ever get a list.
        mWorkThemeAdapter.addData(new ThemeBean(R.drawable.bg_jiansheguanli, "建设管理"));
        mWorkThemeAdapter.addData(new ThemeBean(R.drawable.bg_sifagongzheng, "司法公正"));
        mWorkThemeAdapter.addData(new ThemeBean(R.drawable.bg_rongzixindai, "融资信贷"));
        mWorkThemeAdapter.addData(new ThemeBean(R.drawable.bg_zhunyingzhunban, "准营准办"));
        mWorkThemeAdapter.addData(new ThemeBean(R.drawable.bg_guotuguihua, "国土和规划建设"));
        mWorkThemeAdapter.addData(new ThemeBean(R.drawable.bg_shelibiangeng, "设立变更"));

        // initListener needs mWorkThemeAdapter from above, and the three requests follow so that
        // their results meet a filled theme adapter.
        initListener();
        mPresenter.getMatters("6");
        mPresenter.getThemeList();
        mPresenter.getWordAd();
    }

    @Override
    public void showDataMatters(List<MattersBean> matters) {
        // Each call builds a fresh layout manager and adapter around the given list, replacing any
        // earlier ones, and attaches the click listener again.
        mViewbinding.rvWork.setNestedScrollingEnabled(false);
        mViewbinding.rvWork.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mWorkAdapter = new WorkAdapter(matters);
        mViewbinding.rvWork.setAdapter(mWorkAdapter);
        mWorkAdapter.setOnItemClickListener((adapter, view, position) -> {
            MattersBean mMB = mWorkAdapter.getItem(position);
            // Header items get link type "1" and special type 1 set on the bean itself before
            // navigating, so the list item keeps those values afterwards.
            if (mWorkAdapter.getItem(position).isHeader) {
                mMB.setLinkType("1");
                mMB.setSpecialType(1);
                ARouterUtils.navigationMatter(getActivity(), mMB);
            } else if (!TextUtils.isEmpty(mWorkAdapter.getItem(position).getMainName())) {
                ARouterUtils.navigationMatter(mContext, mMB);
            }
        });
    }

    @Override
    public void showDataThemeList(List<ThemeBean> themes) {
        // Example: if the presenter returns a theme whose title equals the third fixed title, that
        // theme's list is copied into the third bean. Fixed themes with no match keep their
        // current list, and returned themes not among the six are dropped. The break keeps the
        // first match when titles repeat.
        if (themes != null && mWorkThemeAdapter != null) {
            for (ThemeBean bean : mWorkThemeAdapter.getData()) {
                for (ThemeBean l : themes) {
                    if (bean.getTitle().equals(l.getTitle())) {
                        bean.setList(l.getList());
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void showDataAd(List<WorkAdBean> ads) {
        // Each banner page loads its model, an image URL from the list built below, into its
        // ImageView through the app's image loader.
        mViewbinding.bannerWork.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) -> ArmsUtils
                .obtainAppComponentFromContext(getActivity())
                .imageLoader()
                .loadImage(getActivity(), CommonImageConfigImpl
                        .builder()
                        .url(model)
                        .imageView(itemView)
                        .build()));
        List<String> images = new ArrayList<>();
        List<String> tips = new ArrayList<>();
        for (WorkAdBean adBean : ads) {
            images.add(adBean.getImgUrl());
            // One tip per image keeps the two lists the same length for setData.
            tips.add("");
        }
        mViewbinding.bannerWork.setData(images, tips);
        // The click position indexes ads directly, which relies on images being built in the
        // same order as ads.
        mViewbinding.bannerWork.setDelegate((banner, itemView, model, position) -> ARouterUtils.navigationWeb(getActivity(), ads.get(position).getUrl()));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onClick(View v) {
        // Skips the tap when isFastDoubleClick reports a repeat for this view's id.
        if (isFastDoubleClick(v.getId())) {
            return;
        }
        if (mViewbinding.tvWorkLegalMoreTheme.getId() == v.getId()) {
            ARouter.getInstance()
                    .build("/work/WorkThemeServiceActivity")
                    .withString("type", "1")
                    .navigation();
        }
    }

    private void initListener() {
        mViewbinding.tvWorkLegalMoreTheme.setOnClickListener(this);
        mWorkThemeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ThemeBean mTB = mWorkThemeAdapter.getItem(position);
            // A theme that has not yet received a list from showDataThemeList, or that received an
            // empty one, ignores taps.
            if (mTB.getList() == null || mTB.getList().isEmpty()) {
                return;
            }
            ARouter.getInstance().build("/work/ThemeServiceSubListActivity")
                    .withString("title", mTB.getTitle())
                    .withSerializable("list", (Serializable) mTB.getList())
                    .navigation();
        });
    }
}
