/*
 * Activity on the module's Dagger and view-binding setup. setupActivityComponent builds the test
 * component with the app component and this view and injects the presenter, while initData,
 * showLoading and hideLoading have empty bodies. The other view callbacks show a snackbar, start
 * an intent or finish the activity.
 */
package com.sy.module_news.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.module_news.databinding.NewsActivityTestBinding;
import com.sy.module_news.di.component.DaggerTestComponent;
import com.sy.module_news.mvp.contract.TestContract;
import com.sy.module_news.mvp.presenter.TestPresenter;

public class TestActivity extends BaseActivity<TestPresenter, NewsActivityTestBinding> implements TestContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTestComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected here instead of being passed on to startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
