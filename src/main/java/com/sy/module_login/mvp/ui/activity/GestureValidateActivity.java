/*
 * Checks a drawn unlock pattern with PatternHelper and reacts to the result. initData creates the
 * helper and only then wires the listeners, because every pattern callback reads it. A completed
 * pattern goes through isPatternOk, which updates the helper's isOk, message and isFinish.
 * onComplete colours the lock view and the hint from those values, and onClear later reads
 * isFinish to decide whether to close the screen and post an OtherVerifyEvent. Separate links open
 * the forgot-gesture route or close the screen.
 */
package com.sy.module_login.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.patternlocker.OnPatternChangeListener;
import com.sy.commonres.view.patternlocker.PatternHelper;
import com.sy.commonres.view.patternlocker.PatternLockerView;
import com.sy.commonsdk.entity.OtherVerifyEvent;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.module_login.R;
import com.sy.module_login.databinding.LoginActivityGestureValidateBinding;
import com.sy.module_login.di.component.DaggerGestureValidateComponent;
import com.sy.module_login.mvp.contract.GestureValidateContract;
import com.sy.module_login.mvp.presenter.GestureValidatePresenter;

import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/login/GestureValidateActivity")
public class GestureValidateActivity extends BaseActivity<GestureValidatePresenter, LoginActivityGestureValidateBinding> implements GestureValidateContract.View {
      /**
       * Holds the checking state between callbacks: validateForChecking sets isOk, message and
       * isFinish, and onComplete and onClear read them afterwards.
       */
      private PatternHelper mPatternHelper;

      @Override
      public void setupActivityComponent(AppComponent appComponent) {
            // Builds the Dagger component from the app-wide component and this view, then injects
            // this activity so the base class gets its GestureValidatePresenter.
            DaggerGestureValidateComponent //如找不到该类,请编译一下项目
                            .builder()
                            .appComponent(appComponent)
                            .view(this)
                            .build()
                            .inject(this);
      }

      @Override
      public void initData(Bundle savedInstanceState) {
            // Created before initListener so that any callback fired after setup finds a helper.
            mPatternHelper = new PatternHelper();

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

      private void initListener() {
            mViewbinding.plvLogin.setOnPatternChangedListener(new OnPatternChangeListener() {
                  @Override
                  public void onStart(PatternLockerView view) {
                  }

                  @Override
                  public void onChange(PatternLockerView view, List<Integer> hitIndexList) {
                  }

                  @Override
                  public void onComplete(PatternLockerView view, List<Integer> hitIndexList) {
                        // updateStatus receives the negation of the check: false for an accepted
                        // pattern, true for a rejected one.
                        view.updateStatus(!isPatternOk(hitIndexList));
                        mViewbinding.tvLoginHint.setText(mPatternHelper.message);
                        // A failed check gives a red hint; the else branch, taken when the pattern
                        // passed, uses the normal dark text colour.
                        if (mPatternHelper != null && !mPatternHelper.isOk) {
                              mViewbinding.tvLoginHint.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.public_red_ff4747));
                        } else {
                              mViewbinding.tvLoginHint.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.public_black87));
                        }
                  }

                  @Override
                  public void onClear(PatternLockerView view) {
                        // Runs when the view clears the drawn pattern; the screen closes only if
                        // the last check left isFinish set.
                        finishIfNeeded();
                  }
            });

            mViewbinding.tvLoginForgotPassword.setOnClickListener(v -> {
                  // A repeated tap on the same view id that isFastDoubleClick reports as too quick
                  // is dropped, so the route is not opened twice.
                  if (isFastDoubleClick(mViewbinding.tvLoginForgotPassword.getId())) {
                        return;
                  }
                  ARouterUtils.navigation(GestureValidateActivity.this, "/login/ForgetGesturesActivity");
            });

            mViewbinding.tvLoginBack.setOnClickListener(v -> {
                  killMyself();
            });
      }

      /**
       * Returns false without checking when no helper exists. Otherwise validateForChecking
       * records its result in the helper and isOk is read back, so this call also changes the
       * message and isFinish that later steps use.
       */
      private boolean isPatternOk(List<Integer> password) {
            if (mPatternHelper == null) return false;
            mPatternHelper.validateForChecking(password);
            return mPatternHelper.isOk;
      }

      private void finishIfNeeded() {
            if (mPatternHelper != null && mPatternHelper.isFinish) {
                  killMyself();

                  // finish() only schedules the close, so this post still runs; subscribers on tag
                  // loginlogin_other_verify receive an OtherVerifyEvent built with 1.
                  EventBus.getDefault().post(new OtherVerifyEvent(1), "loginlogin_other_verify");
            }
      }
}
