/*
 * Hosts the news section: a tab strip linked to a ViewPager, with one LatestPolicyFragment page
 * per category title fetched from the presenter. Loading happens once, through tryLoadData, after
 * initData marks the view as created; the visibility callbacks also call it, but isDataLoaded
 * stops repeats. It also wires up a search entry and a robot icon whose visibility depends on a
 * stored URL.
 */
package com.sy.module_news.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sy.commonsdk.core.RouterHub;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.StatusBarUtil;
import com.sy.commonres.view.adapter.ViewPagerAdapter;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.commonsdk.util.Utils;
import com.sy.module_news.databinding.NewsFragmentNewsBinding;
import com.sy.module_news.di.component.DaggerNewsComponent;
import com.sy.module_news.mvp.contract.NewsContract;
import com.sy.module_news.mvp.model.entity.NewsTitleBean;
import com.sy.module_news.mvp.model.entity.RequestNewsTitleBody;
import com.sy.module_news.mvp.presenter.NewsPresenter;

import java.util.ArrayList;

/**
 * 资讯模块
 */
@Route(path = RouterHub.NEWS_NEWSFRAGMENT)
public class NewsFragment extends BaseFragment<NewsPresenter, NewsFragmentNewsBinding> implements NewsContract.View, View.OnClickListener {
    private String[] mTitles;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Set in initData. tryLoadData does nothing before this is true, so early visibility callbacks
     * cannot touch the unbound view or send a request.
     */
    private boolean isViewCreated;
    /**
     * Updated by both visibility callbacks; tryLoadData does not read it.
     */
    private boolean isVisibleToUser;
    /**
     * Once true, later tryLoadData calls return without sending a request.
     */
    private boolean isDataLoaded;

    /**
     * Read from the "id" argument (0 when absent) and passed to every child list for tracking.
     */
    private int moduleId;

    public static NewsFragment newInstance() {

        // Without arguments, moduleId stays 0.
        return new NewsFragment();
    }

    public static NewsFragment newInstance(int id) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            moduleId = getArguments().getInt("id");
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewsComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sizes the placeholder view to the status bar height.
        StatusBarUtil.setStatusHeight(getActivity(),mViewbinding.fakeStatusBar);
        isViewCreated = true;
        tryLoadData();
        initListener();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisibleToUser = !hidden;
        tryLoadData();
    }



    @Override
    public void showMessage(String message) {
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

    }

    @Override
    public void showDataTitles(NewsTitleBean dataBean) {
        // Titles and child fragments are built in the same order, so tab i shows the list for
        // category i.
        mTitles = new String[dataBean.getList().size()];
        for (int i = 0; i < dataBean.getList().size(); i++) {
            NewsTitleBean.ListBean listBean = dataBean.getList().get(i);
            mTitles[i] = listBean.getName();
            // Each child receives the category id plus this section's moduleId.
            fragments.add(LatestPolicyFragment.newInstance(listBean.getId(),moduleId));
        }

        // Uses the child fragment manager, so the pages are owned by this fragment.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, mTitles);

        mViewbinding.vpNews.setAdapter(viewPagerAdapter);
        //使用stlNews和vpNews联动
        mViewbinding.stlNews.setViewPager(mViewbinding.vpNews);
    }

    private void initListener(){
        // type 1 is passed to the search screen as an extra.
        mViewbinding.tvNewsSearch.setOnClickListener(view -> ARouter.getInstance().build("/news/NewsSearchActivity").withInt("type",1).navigation());
        mViewbinding.ivNewsRobot.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks on the same view id are dropped.
        if (isFastDoubleClick(v.getId())) return;
        if (mViewbinding.ivNewsRobot.getId() == v.getId()) { // 点击机器人
            // The smart service URL is read from GlobalHelper at click time.
            ARouterUtils.navigationMatter(Utils.getApp(),new TangramItemBean("", "3", GlobalHelper.INSTANCE.getSmartServiceUrl())); // 去智能服务界面
        }
    }

    /**
     * 尝试 Lazy 加载数据
     */
    public void tryLoadData() {
        if (isViewCreated && !isDataLoaded) {
            RequestNewsTitleBody body = new RequestNewsTitleBody();
            // Asks for the first page with a page size of 3, so this call requests up to three
            // category titles.
            body.setPageNum(1);
            body.setPageSize(3);
            mPresenter.getNewsTitles(body);
            // The robot icon is hidden when the "html_robot_url" preference is empty and shown
            // otherwise; this check runs only during the single load.
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(),"html_robot_url"))) mViewbinding.ivNewsRobot.setVisibility(View.GONE);
            else mViewbinding.ivNewsRobot.setVisibility(View.VISIBLE);
            isDataLoaded = true;
        }

    }
}
