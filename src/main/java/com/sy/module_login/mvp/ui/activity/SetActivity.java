/*
 * Shows a settings screen whose only setup is a fixed title. Its presenter arrives through Dagger
 * in setupActivityComponent. The view callbacks for messages, navigation and closing delegate to
 * ArmsUtils or finish().
 */
package com.sy.module_login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.module_login.databinding.LoginActivitySetBinding;
import com.sy.module_login.di.component.DaggerSetComponent;
import com.sy.module_login.mvp.contract.SetContract;
import com.sy.module_login.mvp.presenter.SetPresenter;

public class SetActivity extends BaseActivity<SetPresenter, LoginActivitySetBinding> implements SetContract.View {

      @Override
      public void setupActivityComponent(AppComponent appComponent) {
            // Builds the component from the app-wide component and this view, then injects this
            // activity so the base class receives its SetPresenter.
            DaggerSetComponent //如找不到该类,请编译一下项目
                            .builder()
                            .appComponent(appComponent)
                            .view(this)
                            .build()
                            .inject(this);
      }

      @Override
      public void initData(Bundle savedInstanceState) {
            // The title is a fixed string literal set each time initData runs.
            setTitle("\u8bbe\u7f6e");
      }

      @Override
      public void showMessage(String message) {
            // A null message is rejected here before the snackbar is shown.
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
