/*
 * Shows every service grouped under its category. A JSON list of groups arrives in the intent and
 * is flattened into one list in which each group's header is followed by its children; that list
 * fills a four-column grid, and a tab strip gets one tab per group. Tabs and grid stay in step
 * both ways: selecting a tab scrolls the grid to that group's header, and a header reaching the
 * top of the grid selects its tab. Both directions count headers in the adapter's data, so they
 * rely on the list keeping its header-then-children order.
 */
package com.sy.moudule_live.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sy.commonsdk.core.RouterHub;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.GsonUtils;
import com.sy.commonsdk.util.LogUtils;
import com.sy.moudule_live.databinding.LiveActivityLiveMoreServiceBinding;
import com.sy.moudule_live.di.component.DaggerLiveMoreServiceComponent;
import com.sy.moudule_live.mvp.contract.LiveMoreServiceContract;
import com.sy.moudule_live.mvp.presenter.LiveMoreServicePresenter;
import com.sy.moudule_live.mvp.ui.adapter.LiveMoreServiceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多服务页面
 */
@Route(path = RouterHub.LIVE_LIVEMORESERVICEACTIVITY)
public class LiveMoreServiceActivity extends BaseActivity<LiveMoreServicePresenter, LiveActivityLiveMoreServiceBinding> implements LiveMoreServiceContract.View {


    /**
     * Group names in JSON order; index i is the title of tab i.
     */
    private String[] mTitles;
    private String mJson;
    private ArrayList<Fragment> mFragments;
    private GridLayoutManager mGridLayoutManager;
    private LiveMoreServiceAdapter mMoreServiceAdapter;
    /**
     * Lets the first onScrolled callback pass without touching the tab strip.
     */
    private boolean isFirst = true;
    private MattersBean mData;
    /**
     * Read from the "position" extra, defaulting to 0, and passed to getPosition2RecyclerView, so
     * it is read as an index into the flattened list.
     */
    private int mPosition;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLiveMoreServiceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("更多服务");
        if (getIntent() != null) {
            Intent intent = getIntent();
            mPosition = intent.getIntExtra("position", 0);
            mJson = getIntent().getStringExtra("data");
            LogUtils.json(mJson);
            if (!TextUtils.isEmpty(mJson)) {

                List<TangramItemBean> menuData = GsonUtils.fromJson(mJson, new TypeToken<List<TangramItemBean>>() {
                }.getType());

                // A null or empty group list returns here before the grid, adapter or listeners
                // exist, leaving a page with only its title.
                if (menuData == null || menuData.isEmpty()) {
                    return;
                }

                mTitles = new String[menuData.size()];
                for (int i = 0; i < menuData.size(); i++) {
                    mTitles[i] = menuData.get(i).getMainName();
                }

                // 每个分组的标题项后紧跟该分组的子项
                List<TangramItemBean> datas = new ArrayList<>();
                // Example: group A with 3 children and group B with 2 give [A, a1, a2, a3, B, b1,
                // b2], with headers at 0 and 4.
                for (TangramItemBean tangramItemBean : menuData) {
                    // isHeader makes the section adapter bind this row through convertHead with
                    // the head layout.
                    tangramItemBean.isHeader = true;
                    datas.add(tangramItemBean);

                    if (tangramItemBean.getList() != null && !tangramItemBean.getList().isEmpty()) {
                        for (TangramItemBean itemBean : tangramItemBean.getList()) {

                            datas.add(itemBean);

                        }
                    }
                }

                mGridLayoutManager = new GridLayoutManager(this, 4);
                mViewbinding.rvLive.setLayoutManager(mGridLayoutManager);
                mMoreServiceAdapter = new LiveMoreServiceAdapter(datas);
                mViewbinding.rvLive.setAdapter(mMoreServiceAdapter);

                mFragments = new ArrayList<>();

                // One plain Fragment per title, so the fragment list is the same size as mTitles
                // when both go to setViewPager.
                for (String title : mTitles) {
                    Fragment fragment = new Fragment();
                    mFragments.add(fragment);
                }

                mViewbinding.stlLive.setViewPager(new ViewPager(this), mTitles, this, mFragments);


                // Listeners are attached only now, because they read the adapter and layout
                // manager created above.
                initListener();
                mViewbinding.stlLive.setCurrentTab(getPosition2RecyclerView(mPosition));

            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void initListener() {

        mViewbinding.stlLive.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Tab index to adapter index: in the example, tab 1 gives 4, and offset 0 puts
                // that header at the top of the grid.
                int i = getPosition2Tab(position);

                mGridLayoutManager.scrollToPositionWithOffset(i, 0);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        mViewbinding.rvLive.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                if (isFirst) {
                    isFirst = false;
                } else {

                    // A tab is found only when the first visible row is a header; for a child row
                    // the result is -1 and the tab stays as it is. Example: first visible 4
                    // selects tab 1, first visible 2 changes nothing.
                    int i = mGridLayoutManager.findFirstVisibleItemPosition();
                    int position = getPosition2RecyclerView(i);
                    if (-1 != position)
                        mViewbinding.stlLive.setCurrentTab(getPosition2RecyclerView(i));
                }

            }
        });


        mMoreServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every tapped row, header rows included, is passed to ARouterUtils.navigationMatter.
            ARouterUtils.navigationMatter(this, mMoreServiceAdapter.getItem(position));
        });

    }

    /**
     * Counts headers until the count equals the tab number and returns that header's adapter
     * index; a tab past the last header falls back to 0, the top of the list.
     */
    private int getPosition2Tab(int position) {

        int count = 0;
        for (int i = 0; i < mMoreServiceAdapter.getData().size(); i++) {

            TangramItemBean data = mMoreServiceAdapter.getData().get(i);
            if (data.isHeader) {
                if (count == position)
                    return i;
                count++;
            }

        }
        return 0;
    }


    /**
     * Inverse of getPosition2Tab: if the row at this adapter index is a header, returns how many
     * headers come before it, else -1.
     */
    private int getPosition2RecyclerView(int position) {

        int count = 0;
        for (int i = 0; i < mMoreServiceAdapter.getData().size(); i++) {
            TangramItemBean data = mMoreServiceAdapter.getData().get(i);

            if (data.isHeader) {
                if (i == position) {
                    return count;
                }
                count++;
            }
        }
        return -1;
    }


}
