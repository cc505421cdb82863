/*
 * Shows one filtered list of the user's work items in a pull-to-refresh list. newInstance stores
 * the state filter in the arguments, and initData reads it back into mState. initData then wires
 * the adapter, the refresh and click listeners, and asks the presenter for the first page. The
 * presenter answers through showData. Both the first load and every refresh use the same mState,
 * and tapping a row routes to the work-info screen with that row's receive number.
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
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineFragmentWorkQueryChildBinding;
import com.sy.module_mine.di.component.DaggerWorkQueryChildComponent;
import com.sy.module_mine.mvp.contract.WorkQueryChildContract;
import com.sy.module_mine.mvp.model.entity.WorkDetailToCodeBean;
import com.sy.module_mine.mvp.presenter.WorkQueryChildPresenter;
import com.sy.module_mine.mvp.ui.adapter.WorkQueryChildAdapter;

import java.util.List;

/**
 * 办事查询: one tab, the user's work in the business state given ("" for all); a row opens its
 * work info.
 */
public class WorkQueryChildFragment extends BaseFragment<WorkQueryChildPresenter, MineFragmentWorkQueryChildBinding> implements WorkQueryChildContract.View {

    /**
     * Holds the rows last passed to showData; the click listener reads the tapped row back from it
     * by position.
     */
    private WorkQueryChildAdapter mAdapter;
    /**
     * The filter sent with every request. It is set once in initData and is never null after that.
     */
    private String mState;

    /**
     * Puts the state into the arguments Bundle rather than a field, so Android restores it when it
     * re-creates the fragment.
     */
    public static WorkQueryChildFragment newInstance(String state) {
        WorkQueryChildFragment fragment = new WorkQueryChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the View and injects mPresenter, which
        // initData uses.
        DaggerWorkQueryChildComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to "" in two cases: when there are no arguments, and when the "state" key is
        // missing or holds null. An "" filter lists every state.
        mState = getArguments() == null ? "" : getArguments().getString("state", "");
        mAdapter = new WorkQueryChildAdapter();
        mViewbinding.rvMine.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewbinding.rvMine.setAdapter(mAdapter);
        // Each pull reloads with the same mState. finishRefresh runs right after the request is
        // made, not from showData.
        mViewbinding.srlMine.setOnRefreshListener(refreshLayout -> {
            mPresenter.getData(mState);
            mViewbinding.srlMine.finishRefresh();
        });
        // Passes pageType 2 and the tapped row's getReceiveNumber as "id"; position indexes the
        // rows held by mAdapter.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance()
                .build("/mine/WorkInfoActivity")
                .withInt("pageType", 2)
                .withString("id", mAdapter.getItem(position).getReceiveNumber())
                .navigation());
        // Makes the first load. The refresh listener repeats this call.
        mPresenter.getData(mState);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Both branches call setNewData, so rows from an earlier load are replaced even when the new
     * list is null or empty. Only that case adds the placeholder image with the text 暂无办事.
     */
    @Override
    public void showData(List<WorkDetailToCodeBean> list) {
        if (list == null || list.isEmpty()) {
            mAdapter.setNewData(list);
            mAdapter.setEmptyView(R.drawable.bg_none, "暂无办事");
        } else {
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws for a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws for a null intent before it reaches ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
