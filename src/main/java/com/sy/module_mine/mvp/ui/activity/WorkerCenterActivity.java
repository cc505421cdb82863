/*
 * Screen with a worker-center title that lists two text items and handles their taps in a single
 * onClick, because the activity registers itself as the listener for both. Dagger injection in
 * setupActivityComponent wires its presenter, and the message and navigation methods forward to
 * ArmsUtils after checking their arguments are non-null.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.module_mine.databinding.MineActivityWorkerCenterBinding;
import com.sy.module_mine.di.component.DaggerWorkerCenterComponent;
import com.sy.module_mine.mvp.contract.WorkerCenterContract;
import com.sy.module_mine.mvp.presenter.WorkerCenterPresenter;

@Route(path = "/mine/WorkerCenterActivity")
public class WorkerCenterActivity extends BaseActivity<WorkerCenterPresenter, MineActivityWorkerCenterBinding> implements WorkerCenterContract.View, View.OnClickListener {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWorkerCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("工作者中心");
        // Both items share this activity as their listener, so onClick tells them apart by view
        // id.
        mViewbinding.tvMineBaseData.setOnClickListener(this);
        mViewbinding.tvMineQuarantineHotel.setOnClickListener(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails in Preconditions before it can reach the snackbar.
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

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view inside the debounce window are dropped before any id
        // comparison happens.
        if (isFastDoubleClick(v.getId())) {
            return;
        }
        // Neither item opens a page yet
        if (mViewbinding.tvMineQuarantineHotel.getId() == v.getId()) {
        } else if (mViewbinding.tvMineBaseData.getId() == v.getId()) {
        }
    }

}
