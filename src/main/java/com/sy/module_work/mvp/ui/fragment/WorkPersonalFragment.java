/*
 * Builds a screen from an ad banner, a fixed grid of six themes and a grid of matters, and routes
 * taps on them to other screens. initData lays out the banner and theme grid, attaches listeners,
 * then asks the presenter for matters with "5", for the theme list and for ads. showDataMatters
 * keeps the full matter list in mList while the grid shows a second list, and the more icon or
 * more text later turns the headers of mList into the list sent to the more-services screen.
 * Fetched theme lists are copied into the fixed themes by title, and a theme opens its sub-list
 * only once it holds a non-empty one.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.SizeUtils;
import com.sy.module_work.R;
import com.sy.module_work.databinding.WorkFragmentWorkPersonalBinding;
import com.sy.module_work.di.component.DaggerWorkPersonalComponent;
import com.sy.module_work.mvp.contract.WorkPersonalContract;
import com.sy.module_work.mvp.model.entity.ThemeBean;
import com.sy.module_work.mvp.model.entity.WorkAdBean;
import com.sy.module_work.mvp.presenter.WorkPersonalPresenter;
import com.sy.module_work.mvp.ui.adapter.WorkAdapter;
import com.sy.module_work.mvp.ui.adapter.WorkThemeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkPersonalFragment extends BaseFragment<WorkPersonalPresenter, WorkFragmentWorkPersonalBinding> implements WorkPersonalContract.View, View.OnClickListener {

    /**
     * Null until showDataMatters runs; while it is null the more click does nothing.
     */
    private List<MattersBean> mList;
    private List<ThemeBean> mThemeList;
    private WorkAdapter mWorkAdapter;
    /**
     * Created in initData; initListener dereferences it, and showDataThemeList skips its merge
     * while it is null.
     */
    private WorkThemeAdapter mWorkThemeAdapter;

    public static WorkPersonalFragment newInstance() {
        WorkPersonalFragment fragment = new WorkPersonalFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection has to happen before initData, which dereferences mPresenter.
        DaggerWorkPersonalComponent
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
        // Two horizontal spans give two rows that scroll sideways: items 0 and 1 fill the first
        // column, 2 and 3 the second, and 4 and 5 the third.
        mGLManager.setOrientation(GridLayoutManager.HORIZONTAL);
        mViewbinding.rvWorkTheme.setLayoutManager(mGLManager);
        mViewbinding.rvWorkTheme.setNestedScrollingEnabled(false);
        mWorkThemeAdapter = new WorkThemeAdapter();
        mViewbinding.rvWorkTheme.setAdapter(mWorkThemeAdapter);
        // showDataThemeList matches these titles with equals, so each one must equal a title the
        // presenter returns before it can get a list.
        mWorkThemeAdapter.addData(new ThemeBean(R.drawable.bg_zhufang, "住房保障"));
        mWorkThemeAdapter.addData(new ThemeBean(R.drawable.bg_shehuibaozhang, "社会保障"));
        mWorkThemeAdapter.addData(new ThemeBean(R.drawable.bg_youdai, "优待抚恤"));
        mWorkThemeAdapter.addData(new ThemeBean(R.drawable.bg_yiliaoweisheng, "医疗卫生"));
        mWorkThemeAdapter.addData(new ThemeBean(R.drawable.bg_zhiyezige, "职业资格"));
        mWorkThemeAdapter.addData(new ThemeBean(R.drawable.bg_jiaoyu, "教育"));

        // The listeners need mWorkThemeAdapter from above, and the requests come last so that
        // their results meet a filled theme adapter.
        initListener();
        mPresenter.getMatters("5");
        mPresenter.getThemeList();
        mPresenter.getWordAd();
    }

    /**
     * The field mList receives allMatters, and the adapter shows shownMatters.
     */
    @Override
    public void showDataMatters(List<MattersBean> allMatters, List<MattersBean> shownMatters) {
        this.mList = allMatters;
        mViewbinding.rvWork.setNestedScrollingEnabled(false);
        mViewbinding.rvWork.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Only shownMatters feeds the grid, so the positions in the listener below index into it,
        // not into mList.
        mWorkAdapter = new WorkAdapter(shownMatters);
        mViewbinding.rvWork.setAdapter(mWorkAdapter);
        mWorkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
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
            }
        });
    }

    @Override
    public void showDataThemeList(List<ThemeBean> themes) {
        // Example: if the presenter returns a theme whose title equals the second fixed title,
        // that theme's list is copied into the second bean. Fixed themes with no match keep their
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
        // The banner position indexes ads directly, so the images must stay in ads order.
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
        if (mViewbinding.ivWorkMore.getId() == v.getId()
                || mViewbinding.tvWorkMore.getId() == v.getId()) {
            // A tap before the first showDataMatters call does nothing.
            if (mList == null) return;
            List<MattersBean> moreList = new ArrayList<>();
            for (MattersBean bean : mList) {
                // Only header beans are passed on, each with its children set to null. For
                // example, from mList [header A, item a1, header B] the route receives [A, B].
                // These are the same objects that mList holds, so they lose their children there
                // as well.
                if (bean.isHeader) {
                    bean.setChildren(null);
                    moreList.add(bean);
                }
            }
            ARouter.getInstance()
                    .build("/work/WrokMoreServiceActivity")
                    .withSerializable("list", (Serializable) moreList)
                    .navigation();
        } else if (mViewbinding.tvWorkLegalMoreTheme.getId() == v.getId()) {
            // The type here is "2", where the legal fragment sends "1" to the same route.
            ARouter.getInstance()
                    .build("/work/WorkThemeServiceActivity")
                    .withString("type", "2")
                    .navigation();
        }
    }

    private void initListener() {
        mViewbinding.ivWorkMore.setOnClickListener(this);
        mViewbinding.tvWorkMore.setOnClickListener(this);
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
