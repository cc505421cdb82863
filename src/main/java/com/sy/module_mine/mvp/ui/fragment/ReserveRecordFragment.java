/*
 * Shows the user's reservation records as a paged list with pull-to-refresh, load-more and a
 * tap-through to a detail screen. initData builds one RequestWorkListBody, with page size 10 and
 * item type 1, and every request reuses it. The listeners only change its page number before
 * calling getMineWorkList. showData reads the reply's page count and the body's page number to
 * choose between replacing and appending rows and to stop paging on the last page.
 */
package com.sy.module_mine.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.MineWorkListBean;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineFragmentReserveRecordBinding;
import com.sy.module_mine.di.component.DaggerReserveRecordComponent;
import com.sy.module_mine.mvp.contract.ReserveRecordContract;
import com.sy.module_mine.mvp.model.entity.RequestWorkListBody;
import com.sy.module_mine.mvp.presenter.ReserveRecordPresenter;
import com.sy.module_mine.mvp.ui.adapter.MineWorkAdapter;

/**
 * ================================================
 * 预约记录
 * <p>
 * ================================================
 */
public class ReserveRecordFragment extends BaseFragment<ReserveRecordPresenter, MineFragmentReserveRecordBinding> implements ReserveRecordContract.View {

    private MineWorkAdapter mAdapter;
    /**
     * Last page that showData has rendered. It is copied from mBody, so it only moves forward when
     * a reply arrives, not when a request is sent.
     */
    private int curpage = 1;
    /**
     * Page count from the latest non-empty reply; it stays 0 until then, which keeps the load-more
     * guard closed.
     */
    private int totalPage;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Single request body shared by the first load, refresh and load-more; changing its query here
     * changes every later request.
     */
    private RequestWorkListBody mBody;

    public static ReserveRecordFragment newInstance() {
        return new ReserveRecordFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerReserveRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mViewbinding.rvMineReserve.setLayoutManager(mLinearLayoutManager);
        mAdapter = new MineWorkAdapter();
        mViewbinding.rvMineReserve.setAdapter(mAdapter);
        initListener();

        mBody = new RequestWorkListBody();
        mBody.setPageNum(curpage);
        mBody.setPageSize(10);
        RequestWorkListBody.QueryBean queryBean = new RequestWorkListBody.QueryBean();
        // Item type 1 is set once, and refresh and load-more keep it because they reuse this body.
        queryBean.setItemType(1);
        mBody.setQuery(queryBean);
        mPresenter.getMineWorkList(mBody);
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
    public void showData(MineWorkListBean mineWorkListBean) {
        mAdapter.setEnableLoadMore(true);
        // A null reply or a total of zero shows the empty state and leaves curpage and totalPage
        // unchanged.
        if (mineWorkListBean == null || mineWorkListBean.getTotal() == 0) {
            mAdapter.setEmptyView(R.drawable.bg_none, "暂无数据");
        } else {
            totalPage = mineWorkListBean.getPages();
            curpage = mBody.getPageNum();

            // The reply's own page number decides between replacing and appending, so a refresh
            // reply for page 1 clears the earlier pages.
            if (1 == mineWorkListBean.getPageNum()) {
                mAdapter.setNewData(mineWorkListBean.getList());
            } else {
                mAdapter.addData(mineWorkListBean.getList());
                // Refreshes the row just before the appended block. With 10 old rows and 10 new
                // ones, the size is 20 and the index is 20 - 10 - 1 = 9, the last old row.
                mAdapter.notifyItemChanged(mAdapter.getData().size() - mineWorkListBean.getList().size() - 1);
            }

            // For example, with pages = 3, a body at page 3 ends paging, while page 2 only ends
            // the loading state so the footer can trigger again.
            if (curpage == totalPage) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    private void initListener() {

        mViewbinding.srlMineReserve.setOnRefreshListener(refreshLayout -> {

            if (mPresenter != null) {

                // The shared body is reset to page 1 before the request. The refresh indicator
                // closes at once rather than when the reply comes back.
                curpage = 1;
                mBody.setPageNum(1);
                mPresenter.getMineWorkList(mBody);
                mViewbinding.srlMineReserve.finishRefresh();
            }
        });


        mAdapter.setOnLoadMoreListener(() -> {
            // Requests curpage + 1 without changing curpage. Load-more stays off until showData
            // re-enables it, so scrolling keeps at most one page request pending.
            if (curpage < totalPage) {
                mAdapter.setEnableLoadMore(false);
                mBody.setPageNum(curpage + 1);
                mPresenter.getMineWorkList(mBody);
            }
        }, mViewbinding.rvMineReserve);


        // Opens the detail screen and passes the tapped record's rowKey as the "id" extra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //办事记录详情
            ARouter.getInstance()
                    .build("/mine/MineWorkDetailActivity")
                    .withString("id", mAdapter.getItem(position).getRowKey())
                    .navigation();
        });
    }
}
