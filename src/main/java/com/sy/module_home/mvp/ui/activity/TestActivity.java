/*
 * Minimal screen wired to TestPresenter and ActivityTestBinding that does no setup of its own:
 * initData and the loading hooks are empty, messages become a snackbar, launches go through
 * ArmsUtils, and killMyself finishes it.
 */
package com.sy.module_home.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.module_home.databinding.ActivityTestBinding;
import com.sy.module_home.di.component.DaggerTestComponent;
import com.sy.module_home.mvp.contract.TestContract;
import com.sy.module_home.mvp.presenter.TestPresenter;


public class TestActivity extends BaseActivity<TestPresenter, ActivityTestBinding> implements TestContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter.
        DaggerTestComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Nothing is loaded or bound here.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 显示信息
     *
     * @param message 消息
     */
    @Override
    public void showMessage(String message) {
        // A null message fails the Preconditions check before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转
     *
     * @param intent 意图
     */
    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails the Preconditions check before any launch.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭自己
     */
    @Override
    public void killMyself() {
        finish();
    }
}
