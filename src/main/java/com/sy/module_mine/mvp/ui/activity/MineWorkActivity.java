/*
 * Lists the user's work items in a paged RecyclerView with pull-to-refresh, load-more and
 * tap-to-detail. initData builds one request body (page 1, size 10, item type 0) and asks the
 * presenter; results come back through showData, which replaces the list for page 1 and appends
 * for later pages. Refresh and load-more both rewrite the page number on that one shared mBody
 * before each request, while curpage and totalPage decide whether more pages may be loaded.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.MineWorkListBean;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineActivityMineWorkBinding;
import com.sy.module_mine.di.component.DaggerMineWorkComponent;
import com.sy.module_mine.mvp.contract.MineWorkContract;
import com.sy.module_mine.mvp.model.entity.RequestWorkListBody;
import com.sy.module_mine.mvp.presenter.MineWorkPresenter;
import com.sy.module_mine.mvp.ui.adapter.MineWorkAdapter;

import java.util.ArrayList;

@Route(path = "/mine/MineWorkActivity")
public class MineWorkActivity extends BaseActivity<MineWorkPresenter, MineActivityMineWorkBinding> implements MineWorkContract.View {

    private String[] mTitles = {"待办", "办理中", "全部"};

    private int[] mIconUnselectIds = {
            R.drawable.icon_quanbu_normal, R.drawable.icon_daiban_normal, R.drawable.icon_banlizhong_normal};
    private int[] mIconSelectIds = {
            R.drawable.icon_quanbu_selected, R.drawable.icon_daiban_selected, R.drawable.icon_banlizhong_selected};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private LinearLayoutManager mLinearLayoutManager;
    private MineWorkAdapter mAdapter;
    private RequestWorkListBody mBody;
    /**
     * curpage is the page last shown, taken from the request body; totalPage is the page count
     * reported by the last response.
     */
    private int curpage=1,mType,totalPage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects mPresenter.
        DaggerMineWorkComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的办事");
        mLinearLayoutManager = new LinearLayoutManager(this);
        mViewbinding.rvMineWork.setLayoutManager(mLinearLayoutManager);
        mAdapter=new MineWorkAdapter();
        mViewbinding.rvMineWork.setAdapter(mAdapter);
        initListener();

        mBody=new RequestWorkListBody();
        // Page numbers start at 1, matching showData's page-1 check.
        mBody.setPageNum(curpage);
        mBody.setPageSize(10);
        RequestWorkListBody.QueryBean queryBean = new RequestWorkListBody.QueryBean();
        queryBean.setItemType(0);
        mBody.setQuery(queryBean);
        mPresenter.getMineWorkList(mBody);
    }

    @Override
    public void showData(MineWorkListBean bean) {
        /**
         * 展示数据
         * @param bean bean
         */
        mAdapter.setEnableLoadMore(true);
        // A null bean or a total of zero shows the empty view and leaves curpage and totalPage
        // unchanged.
        if (null==bean||0==bean.getTotal()){
            mAdapter.setEmptyView(R.drawable.bg_none,"暂无数据");
        }else {
            totalPage=bean.getPages();
            // curpage is copied from the request body, so it is the page just requested.
            curpage=mBody.getPageNum();
            if (1==bean.getPageNum()){
                mAdapter.setNewData(bean.getList());
            }else {
                mAdapter.addData(bean.getList());
                // Refreshes the item just before the appended batch: with 10 old items and 10 new,
                // size is 20 and the index is 20 - 10 - 1 = 9, the last old item.
                mAdapter.notifyItemChanged(mAdapter.getData().size() - bean.getList().size() - 1);
            }
            // With 3 pages, reaching curpage 3 ends load-more; any earlier page only completes the
            // current load.
            if (curpage==totalPage){
                mAdapter.loadMoreEnd();
            }else {
                mAdapter.loadMoreComplete();
            }
        }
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
        finish();
    }

    private void initListener() {
        // Resets to page 1 and reuses mBody; finishRefresh is called right after the request is
        // issued, without waiting for the result.
        mViewbinding.srlMineWork.setOnRefreshListener(refreshLayout->{//下拉刷新
            if (null != mPresenter) {
                curpage=1;
                mBody.setPageNum(1);
                mPresenter.getMineWorkList(mBody);
                mViewbinding.srlMineWork.finishRefresh();
            }
        });
        mAdapter.setOnLoadMoreListener(()->{//上拉加载更多
            // From curpage 2 this requests page 3; load-more stays disabled until showData turns
            // it back on.
            if (curpage<totalPage){
                mAdapter.setEnableLoadMore(false);
                mBody.setPageNum(curpage+1);
                mPresenter.getMineWorkList(mBody);
            }
        },mViewbinding.rvMineWork);
        // Opens the detail screen with the tapped item's row key as the "id" extra.
        mAdapter.setOnItemClickListener((adapter,view,position)->{
            ARouter.getInstance()
                    .build("/mine/MineWorkDetailActivity")
                    .withString("id",mAdapter.getItem(position).getRowKey())
                    .navigation();
        });

    }
}
