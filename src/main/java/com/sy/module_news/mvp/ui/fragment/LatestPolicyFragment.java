/*
 * Shows one category's news as a paged list. initData builds a request body for page 1 with 10
 * items and the category id; the presenter answers through showData; pull-to-refresh and
 * scroll-to-end resend the same mBody with a different page number. curpage and totalPage come
 * from each response and decide whether more pages are requested. Tapping an item reports a
 * tracking event with moduleId, then opens either a web page or the detail route.
 */
package com.sy.module_news.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.ARouterHelper;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.module_news.R;
import com.sy.module_news.databinding.NewsFragmentLatestPolicyBinding;
import com.sy.module_news.di.component.DaggerLatestPolicyComponent;
import com.sy.module_news.mvp.contract.LatestPolicyContract;
import com.sy.module_news.mvp.model.entity.NewsListBean;
import com.sy.module_news.mvp.model.entity.RequestNewsListBody;
import com.sy.module_news.mvp.presenter.LatestPolicyPresenter;
import com.sy.module_news.mvp.ui.adapter.NewsAdapter;

/**
 * 资讯最新政策fragment
 */
public class LatestPolicyFragment extends BaseFragment<LatestPolicyPresenter, NewsFragmentLatestPolicyBinding> implements LatestPolicyContract.View {

    /**
     * One request body is reused for every page request; after creation only pageNum changes.
     */
    private RequestNewsListBody mBody;
    /**
     * The page most recently confirmed by a response, copied from mBody in showData.
     */
    private int curpage = 1;
    /**
     * Page count from the latest non-empty response; it stays 0 until one arrives, which blocks
     * load-more.
     */
    private int totalPage;
    private LinearLayoutManager mLinearLayoutManager;

    private NewsAdapter mNewsAdapter;
    /**
     * Sent as categoryId in the query; it defaults to 1 when the argument bundle lacks it.
     */
    private int mId;
    /**
     * Carried into the tracking event on item click; 0 when absent.
     */
    private int moduleId;

    public static LatestPolicyFragment newInstance(int i, int moduleId) {
        LatestPolicyFragment fragment = new LatestPolicyFragment();
        Bundle args = new Bundle();
        args.putInt("id", i);
        args.putInt("moduleId", moduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mId = getArguments().getInt("id",1);
            moduleId = getArguments().getInt("moduleId", 0);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLatestPolicyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mViewbinding.rvNews.setLayoutManager(mLinearLayoutManager);

        mNewsAdapter = new NewsAdapter();
        mViewbinding.rvNews.setAdapter(mNewsAdapter);


        // The page size of 10 is fixed here and kept for every later page.
        mBody = new RequestNewsListBody();
        mBody.setPageNum(curpage);
        mBody.setPageSize(10);

        RequestNewsListBody.QueryBean queryBean = new RequestNewsListBody.QueryBean();
        queryBean.setCategoryId(String.valueOf(mId));
        mBody.setQuery(queryBean);

        // The first request is sent before the listeners are attached, and its result arrives in
        // showData.
        mPresenter.getNewsList(mBody);

        initListener();

    }

    @Override
    public void setData(Object data) {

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
    public void showData(NewsListBean dataBean) {
        // Turns load-more back on, since the load-more listener switches it off while a page is
        // being fetched.
        mNewsAdapter.setEnableLoadMore(true);
        // A null body or a zero total shows the empty placeholder and leaves curpage and totalPage
        // unchanged.
        if (dataBean == null || dataBean.getTotal() == 0) {
            mNewsAdapter.setEmptyView(R.drawable.bg_none,"暂无数据");
            return;
        }

        totalPage = dataBean.getPages();
        // curpage follows the page number that was requested, not the page number inside dataBean.
        curpage = mBody.getPageNum();

        // Page 1 replaces the list, which is how a refresh drops older pages; other pages are
        // appended.
        if (1 == dataBean.getPageNum()) {
            mNewsAdapter.setNewData(dataBean.getList());
        } else {
            mNewsAdapter.addData(dataBean.getList());
            // The index is the last row before the append: with 10 rows and 10 new ones, 20 - 10 -
            // 1 = 9.
            mNewsAdapter.notifyItemChanged(mNewsAdapter.getData().size() - dataBean.getList().size() - 1);
        }

        // With 3 pages, loading page 3 signals the end; earlier pages only mark the current load
        // as done.
        if (curpage == totalPage) {
            mNewsAdapter.loadMoreEnd();
        } else {
            mNewsAdapter.loadMoreComplete();
        }
    }

    private void initListener() {
        mViewbinding.srlNews.setOnRefreshListener(refreshLayout -> {
            if (mPresenter == null || mBody == null) {
                return;
            }
            // Refresh restarts from page 1; finishRefresh stops the indicator right after the
            // request is sent, not when data arrives.
            mBody.setPageNum(1);
            mPresenter.getNewsList(mBody);
            mViewbinding.srlNews.finishRefresh();
        });

        mNewsAdapter.setOnLoadMoreListener(() -> {
            // Example: at curpage 2 of totalPage 3, page 3 is requested; at curpage 3 nothing is
            // sent.
            if (curpage < totalPage) {
                //禁用加载更多，防止重复触发加载更多
                mNewsAdapter.setEnableLoadMore(false);
                mBody.setPageNum(curpage + 1);
                mPresenter.getNewsList(mBody);
            }
        }, mViewbinding.rvNews);

        mNewsAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsListBean.ListBean listBean = mNewsAdapter.getItem(position);
            // 上报埋点信息
            TangramItemBean tangramItemBean = new TangramItemBean();
            // Tracking is reported on every click, before either navigation target.
            tangramItemBean.setServiceId(String.valueOf(listBean.getId()));
            tangramItemBean.setModuleId(moduleId);
            ARouterHelper.buriedPoint(tangramItemBean);

            if ("2".equals(listBean.getReleaseChannel())) { // 发布渠道为2时打开H5
                ARouterUtils.navigationWeb(getActivity(), listBean.getChannelUrl());
                return;
            }
            // Any channel other than "2" opens the detail route, passing the item id as a string.
            ARouter.getInstance()
                    .build("/news/NewsDetail")
                    .withString("id", String.valueOf(mNewsAdapter.getItem(position).getId()))
                    .navigation();
        });
    }

}
