/*
 * Searches news titles as the user types and lists the matches in a paged RecyclerView. initData
 * builds one RequestNewsListBody with a page size of 10, and it is reused for every request. Each
 * text change sets the title and goes back to page 1, while load-more raises the page number
 * before calling the presenter again. Results return through showData, which replaces the list for
 * page 1 and appends later pages, using curpage and totalPage to decide when loading stops.
 */
package com.sy.module_news.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sy.commonsdk.core.RouterHub;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.utils.SimpleTextWatcher;
import com.sy.module_news.R;
import com.sy.module_news.databinding.NewsActivityNewsSearchBinding;
import com.sy.module_news.di.component.DaggerNewsSearchComponent;
import com.sy.module_news.mvp.contract.NewsSearchContract;
import com.sy.module_news.mvp.model.entity.NewsListBean;
import com.sy.module_news.mvp.model.entity.RequestNewsListBody;
import com.sy.module_news.mvp.presenter.NewsSearchPresenter;
import com.sy.module_news.mvp.ui.adapter.NewsSearchResultAdapter;

@Route(path = RouterHub.NEWS_NEWSSEARCHACTIVITY)
public class NewsSearchActivity extends BaseActivity<NewsSearchPresenter, NewsActivityNewsSearchBinding> implements NewsSearchContract.View, View.OnClickListener {

    private LinearLayoutManager mLinearLayoutManager;
    private NewsSearchResultAdapter mSearchResultAdapter;

    /**
     * Page last shown; it is updated from the request body only when a non-empty result arrives.
     */
    private int curpage = 1;// 当前展示页号
    /**
     * Zero until the first non-empty result, so load-more requests nothing before then.
     */
    private int totalPage;// 总页数
    /**
     * Holds the page about to be requested, while curpage holds the last page shown.
     */
    private RequestNewsListBody mBody;
    private RequestNewsListBody.QueryBean mQueryBean;//查询实体对象

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewsSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mLinearLayoutManager = new LinearLayoutManager(this);
        mViewbinding.rvNewsSearchResult.setLayoutManager(mLinearLayoutManager);
        mSearchResultAdapter = new NewsSearchResultAdapter();
        mViewbinding.rvNewsSearchResult.setAdapter(mSearchResultAdapter);

        mBody = new RequestNewsListBody();
        mBody.setPageNum(1);
        mBody.setPageSize(10);

        mQueryBean = new RequestNewsListBody.QueryBean();
        mBody.setQuery(mQueryBean);

        initListener();
    }

    @Override
    public void showData(NewsListBean newsBean) {
        // A response arriving after the field was cleared is dropped, so the hidden list stays
        // hidden.
        if (TextUtils.isEmpty(mViewbinding.etNewsSearch.getText())) {
            return;
        }
        mViewbinding.rvNewsSearchResult.setVisibility(View.VISIBLE);
        // Re-enables load-more, which the load-more listener turns off while a page request is
        // pending.
        mSearchResultAdapter.setEnableLoadMore(true);
        // A null result or a total of zero clears the list and shows the empty view.
        if (newsBean == null || newsBean.getTotal() == 0) {
            mSearchResultAdapter.setNewData(null);
            mSearchResultAdapter.setEmptyView(R.drawable.bg_none, "暂无数据");
        } else {
            totalPage = newsBean.getPages();
            // Takes the page just requested. For example, after load-more from page 1 the body
            // holds 2, so curpage becomes 2.
            curpage = mBody.getPageNum();
            // Page 1 replaces the list, so a new query never appends to the old matches.
            if (1 == newsBean.getPageNum()) {
                mSearchResultAdapter.setNewData(newsBean.getList());
            } else {
                mSearchResultAdapter.addData(newsBean.getList());
            }
            // For example, with 3 pages, reaching curpage 3 calls loadMoreEnd so no further page
            // is asked for; earlier pages only end the loading state.
            if (curpage == totalPage) {
                mSearchResultAdapter.loadMoreEnd();
            } else {
                mSearchResultAdapter.loadMoreComplete();
            }
        }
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
        finish();
    }

    private void initListener() {
        mViewbinding.tvNewsSearchCancel.setOnClickListener(this);
        mViewbinding.ivNewsSearchDelete.setOnClickListener(this);

        mViewbinding.etNewsSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    mViewbinding.rvNewsSearchResult.setVisibility(View.GONE);
                } else {
                    // Without a presenter or request body no search can be sent, so the change is
                    // ignored.
                    if (mPresenter == null || mBody == null) {
                        return;
                    }
                    curpage = 1;
                    mBody.setPageNum(curpage);
                    mBody.getQuery().setTitle(editable.toString());
                    mSearchResultAdapter.setmUserInput(editable.toString());
                    mPresenter.getNewsList(mBody);
                }
            }
        });
        // A tapped result opens the /news/NewsDetail route with only an id extra taken from the
        // item.
        mSearchResultAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/news/NewsDetail").withString("id", String.valueOf(mSearchResultAdapter.getItem(position).getId())).navigation());

        mSearchResultAdapter.setOnLoadMoreListener(() -> {
            // Asks for the next page only while the last shown page is below the total.
            if (curpage < totalPage) {
                mSearchResultAdapter.setEnableLoadMore(false);
                mBody.setPageNum(curpage + 1);
                mPresenter.getNewsList(mBody);
            }
        }, mViewbinding.rvNewsSearchResult);
    }

    @Override
    public void onClick(View v) {
        if (isFastDoubleClick(v.getId())) return;

        if (v.getId() == mViewbinding.tvNewsSearchCancel.getId()) {
            killMyself();
        } else if (v.getId() == mViewbinding.ivNewsSearchDelete.getId()) {
            // Removes the stored search_history entry and hides the history panel.
            DataHelper.removeSF(NewsSearchActivity.this, "search_history");
            mViewbinding.clNewsSearchHistory.setVisibility(View.GONE);
        }
    }
}
