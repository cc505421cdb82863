/*
 * OtherVerifyActivity opens this screen on a fingerprint authentication error, through the route
 * declared below. The activity itself is the click listener for the skip and gesture-setup views.
 * onClick tells the two apart by view id: skip closes the screen and gesture opens gesture setup.
 */
package com.sy.module_login.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.module_login.databinding.LoginActivityVerifyFailBinding;
import com.sy.module_login.di.component.DaggerVerifyFailComponent;
import com.sy.module_login.mvp.contract.VerifyFailContract;
import com.sy.module_login.mvp.presenter.VerifyFailPresenter;

@Route(path = "/login/VerifiedFailActivity")
public class VerifyFailActivity extends BaseActivity<VerifyFailPresenter, LoginActivityVerifyFailBinding> implements VerifyFailContract.View, View.OnClickListener {

      @Override
      public void setupActivityComponent(AppComponent appComponent) {
            // Builds the component from the app-wide component and this view, then injects this
            // activity so the base class receives its VerifyFailPresenter.
            DaggerVerifyFailComponent //如找不到该类,请编译一下项目
                            .builder()
                            .appComponent(appComponent)
                            .view(this)
                            .build()
                            .inject(this);
      }

      @Override
      public void initData(Bundle savedInstanceState) {
            initListener();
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

      @Override
      public void onClick(View view) {
            // Applied to both buttons before dispatch, so a quick repeat tap on either is dropped.
            if (isFastDoubleClick(view.getId())) {
                  return;
            }
            // Views are matched by id rather than by reference; a click from any other view falls
            // through both branches and does nothing.
            if (mViewbinding.tvLoginJumpOver.getId() == view.getId()) {
                  killMyself();
            } else if (mViewbinding.tvLoginGesture.getId() == view.getId()) {
                  ARouterUtils.navigation("/login/GestureSetActivity");
            }
      }

      private void initListener() {
            // Only these two views use this activity as their listener.
            mViewbinding.tvLoginJumpOver.setOnClickListener(this);
            mViewbinding.tvLoginGesture.setOnClickListener(this);
      }
}
