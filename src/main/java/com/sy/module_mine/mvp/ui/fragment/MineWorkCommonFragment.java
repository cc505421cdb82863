/*
 * Shows a pull-to-refresh list of common tasks that pages itself locally: each page is ten blank
 * CommonItemBean rows, and paging stops at page 3. initData wires the RecyclerView and adapter,
 * asks the presenter once, then installs the listeners. Refresh and load-more each wait two
 * seconds, adjust curpage and ask the presenter again. showData uses curpage to decide whether to
 * replace or append rows and whether more pages remain. A position argument of 1 switches the list
 * to an empty-state message instead.
 */
package com.sy.module_mine.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.CommonItemBean;
import com.sy.module_mine.databinding.MineFragmentMineWorkCommonBinding;
import com.sy.module_mine.di.component.DaggerMineWorkCommonComponent;
import com.sy.module_mine.mvp.contract.MineWorkCommonContract;
import com.sy.module_mine.mvp.presenter.MineWorkCommonPresenter;
import com.sy.module_mine.mvp.ui.adapter.MineWorkCommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 常用办事
 * <p>
 * ================================================
 */
public class MineWorkCommonFragment extends BaseFragment<MineWorkCommonPresenter, MineFragmentMineWorkCommonBinding> implements MineWorkCommonContract.View {

    private MineWorkCommonAdapter mMineWorkCommonAdapter;
    /**
     * Tab index read from the "position" argument in onCreate; it stays 0 when no arguments were
     * set, and only the value 1 changes what showData shows.
     */
    private int mPosition;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Page counter shared by showData and both listeners: set to 1 by a refresh, raised by one per
     * load-more, and kept at or below 3 by the load-more guard.
     */
    int curpage = 1;
    private int totalPage;

    /**
     * Puts the tab index into the arguments Bundle rather than a field, so the value survives the
     * fragment being recreated and is read back in onCreate.
     */
    public static MineWorkCommonFragment newInstance(int position) {
        MineWorkCommonFragment fragment = new MineWorkCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPosition = getArguments().getInt("position",0);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineWorkCommonComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mViewbinding.rvMine.setLayoutManager(mLinearLayoutManager);
        mMineWorkCommonAdapter = new MineWorkCommonAdapter();
        mViewbinding.rvMine.setAdapter(mMineWorkCommonAdapter);

        // initListener has to run after the adapter is created above, because it registers the
        // load-more listener on that adapter.
        mPresenter.getNewsList();
        initListener();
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
    public void showData() {
        // Turns load-more back on here because the load-more listener switches it off while a page
        // is pending.
        mMineWorkCommonAdapter.setEnableLoadMore(true);

        // Position 1 gets only the empty-state text and no rows, so the paging calls below are
        // skipped.
        if (1 == mPosition){
            mMineWorkCommonAdapter.setEmptyView("暂无办事");
        }else {

            List<CommonItemBean> datas = new ArrayList<>();
            datas.add(new CommonItemBean());
            datas.add(new CommonItemBean());
            datas.add(new CommonItemBean());
            datas.add(new CommonItemBean());
            datas.add(new CommonItemBean());
            datas.add(new CommonItemBean());
            datas.add(new CommonItemBean());
            datas.add(new CommonItemBean());
            datas.add(new CommonItemBean());
            datas.add(new CommonItemBean());
            // Page 1 replaces the list and later pages append to it, so after a refresh and two
            // load-mores the list holds 30 blank rows.
            if (1 == curpage) {
                mMineWorkCommonAdapter.setNewData(datas);
            } else {
                mMineWorkCommonAdapter.addData(datas);
            }

            // At page 3 the adapter is told that no more data exists, so the footer stops asking;
            // pages 1 and 2 only end the loading state.
            if (curpage == 3) {
                mMineWorkCommonAdapter.loadMoreEnd();
            } else {
                mMineWorkCommonAdapter.loadMoreComplete();
            }
        }
    }

    private void initListener() {

        mViewbinding.srlMine.setOnRefreshListener(refreshLayout -> {

            // The delay is posted on a Handler tied to the looper of the thread running the
            // listener; the counter reset and finishRefresh happen only after the two seconds
            // pass.
            showLoading();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    curpage = 1;
                    mPresenter.getNewsList();
                    mViewbinding.srlMine.finishRefresh();
                }
            }, 2000);
        });

        mMineWorkCommonAdapter.setOnLoadMoreListener(() -> {
            // This guard keeps curpage from going past 3. Load-more is switched off until showData
            // turns it back on, so reaching the end again cannot queue a second delayed request.
            if (curpage < 3) {
                mMineWorkCommonAdapter.setEnableLoadMore(false);
                showLoading();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        curpage++;
                        mPresenter.getNewsList();
                    }
                }, 2000);
            }
        }, mViewbinding.rvMine);
    }
}
