/*
 * Shows a list of workbench entries supplied by the presenter and opens the route of whichever
 * entry is tapped, passing along the "type" value this page was started with. Dagger injection in
 * setupActivityComponent supplies mPresenter, and initData then reads from it to fill the adapter,
 * so injection has to happen before initData. Outside production builds the page also reveals a
 * switch whose state is kept in a shared preference under ENTERPRISE_CODE_CHECKED.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.module_mine.databinding.MineActivityWorkbenchBinding;
import com.sy.module_mine.di.component.DaggerWorkbenchComponent;
import com.sy.module_mine.mvp.contract.WorkbenchContract;
import com.sy.module_mine.mvp.presenter.WorkbenchPresenter;
import com.sy.module_mine.mvp.ui.adapter.WorkbenchAdapter;

@Route(path = "/mine/WorkbenchActivity")
public class WorkbenchActivity extends BaseActivity<WorkbenchPresenter, MineActivityWorkbenchBinding> implements WorkbenchContract.View {

    /**
     * Preference key for the switch; a stored value of -1 means on, and any other value means off.
     */
    private static final String ENTERPRISE_CODE_CHECKED = "enterprise_code_checked";
    private WorkbenchAdapter mAdapter = new WorkbenchAdapter();
    /**
     * Holds the intent's "type" extra, or 1 when the extra is missing; it stays 0 if there is no
     * intent at all.
     */
    private int mType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWorkbenchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            mType = getIntent().getIntExtra("type", 1);
        }
        setTitle("工作台");
        mViewbinding.rvMine.setLayoutManager(new LinearLayoutManager(this));
        mViewbinding.rvMine.setAdapter(mAdapter);
        // Relies on mPresenter having already been injected through setupActivityComponent; the
        // adapter was created with the field, so it can be attached and filled here directly.
        mAdapter.setNewData(mPresenter.getData());
        initListener();
        // The switch row is made visible only in non-production builds; in production it keeps
        // whatever visibility the layout gives it.
        if (!ArmsUtils.isProduce()) {
            mViewbinding.clMine.setVisibility(View.VISIBLE);
            mViewbinding.switchMine.setChecked(-1 == DataHelper.getIntergerSF(this, ENTERPRISE_CODE_CHECKED));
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
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MattersBean item = mAdapter.getItem(position);
            // Each entry's own URL is used as the route path, and mType is forwarded so the target
            // page receives the same type this page was opened with.
            ARouter.getInstance().build(item.getUrl()).withInt("type", mType).navigation();
        });
        // Writes -1 when the switch reads as checked and 1 otherwise, which matches the -1 test
        // used when the page is set up.
        mViewbinding.switchMine.setOnClickListener(v -> DataHelper.setIntergerSF(this,
                ENTERPRISE_CODE_CHECKED, mViewbinding.switchMine.isChecked() ? -1 : 1));
    }

}
