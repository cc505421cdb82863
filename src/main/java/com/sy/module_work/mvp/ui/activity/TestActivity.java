/*
 * A minimal MVP screen with no content: initData, showLoading and hideLoading do nothing. Its only
 * behaviour is injecting the presenter in setupActivityComponent and the view contract methods.
 * showMessage shows a snackbar, launchActivity starts the given intent, and killMyself finishes
 * the activity. The first two reject a null argument through Preconditions.checkNotNull before
 * acting.
 */
package com.sy.module_work.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.module_work.databinding.WorkActivityTestBinding;
import com.sy.module_work.di.component.DaggerTestComponent;
import com.sy.module_work.mvp.contract.TestContract;
import com.sy.module_work.mvp.presenter.TestPresenter;

public class TestActivity extends BaseActivity<TestPresenter, WorkActivityTestBinding> implements TestContract.View {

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
        // Checking first makes a null message fail here with an exception, before it reaches the
        // snackbar helper.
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
}
