/*
 * Lets the user set a gesture password on a pattern view. Each finished pattern goes to a single
 * PatternHelper, which judges it and sets isOk, message and isFinish. The screen only mirrors
 * those flags in the view status and the hint text and colour. When the pattern is cleared after
 * the helper reports the setting finished, the screen closes and posts OtherVerifyEvent(2) under
 * the tag "loginlogin_other_verify".
 */
package com.sy.module_login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.patternlocker.OnPatternChangeListener;
import com.sy.commonres.view.patternlocker.PatternHelper;
import com.sy.commonres.view.patternlocker.PatternLockerView;
import com.sy.commonsdk.entity.OtherVerifyEvent;
import com.sy.module_login.R;
import com.sy.module_login.databinding.LoginActivityGestureSetBinding;
import com.sy.module_login.di.component.DaggerGestureSetComponent;
import com.sy.module_login.mvp.contract.GestureSetContract;
import com.sy.module_login.mvp.presenter.GestureSetPresenter;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 设置手势密码：同一图案（至少4个点）画两次，PatternHelper保存后关闭并通知"loginlogin_other_verify"。
 */
@Route(path = "/login/GestureSetActivity")
public class GestureSetActivity extends BaseActivity<GestureSetPresenter, LoginActivityGestureSetBinding> implements GestureSetContract.View {

      /**
       * Holds the state between the first and the second drawing, so one instance must last for
       * the whole screen. It is created once in initData.
       */
      private PatternHelper mPatternHelper;

      @Override
      public void setupActivityComponent(AppComponent appComponent) {
            DaggerGestureSetComponent //如找不到该类,请编译一下项目
                            .builder()
                            .appComponent(appComponent)
                            .view(this)
                            .build()
                            .inject(this);
      }

      @Override
      public void initData(Bundle savedInstanceState) {
            mPatternHelper = new PatternHelper();
            mViewbinding.plvLogin.setOnPatternChangedListener(new OnPatternChangeListener() {
                  @Override
                  public void onStart(PatternLockerView view) {
                  }

                  @Override
                  public void onChange(PatternLockerView view, List<Integer> hitIndexList) {
                  }

                  @Override
                  public void onComplete(PatternLockerView view, List<Integer> hitIndexList) {
                        // validateForSetting must run before the view is updated, because the isOk
                        // and message read below are the values it has just set.
                        mPatternHelper.validateForSetting(hitIndexList);
                        // updateStatus receives true exactly when the helper rejected the pattern.
                        // The hint colour below follows the same flag: black87 when accepted, red
                        // when rejected.
                        view.updateStatus(!mPatternHelper.isOk);
                        mViewbinding.tvLoginHint.setText(mPatternHelper.message);
                        mViewbinding.tvLoginHint.setTextColor(ContextCompat.getColor(getApplicationContext(),
                                        mPatternHelper.isOk ? R.color.public_black87 : R.color.public_red_ff4747));
                  }

                  @Override
                  public void onClear(PatternLockerView view) {
                        // The flow ends in onClear, not in onComplete, so the final pattern stays
                        // visible until the view clears it. Before isFinish is set, clearing does
                        // nothing.
                        if (mPatternHelper.isFinish) {
                              killMyself();
                              // finish() only schedules the close, so this post still runs, and
                              // handlers on that tag receive type 2.
                              EventBus.getDefault().post(new OtherVerifyEvent(2), "loginlogin_other_verify");
                        }
                  }
            });
            // Going back closes the screen without posting the event.
            mViewbinding.tvLoginBack.setOnClickListener(v -> killMyself());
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
}
