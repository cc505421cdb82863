/*
 * Binds a phone number to a third-party login that has none yet. Tapping the code button checks
 * the number and asks the presenter to send an SMS. A successful send comes back through
 * getSmsResponse, which locks the button for a 60-second countdown. Submit checks the number and
 * the code, then passes them to the presenter together with the intent's type and voucher. Success
 * comes back through httpResponse, which closes the screen so the user logs in again.
 */
package com.sy.module_login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.util.RegexUtils;
import com.sy.module_login.databinding.LoginActivityBindMobileBinding;
import com.sy.module_login.di.component.DaggerBindMobileComponent;
import com.sy.module_login.mvp.contract.BindMobileContract;
import com.sy.module_login.mvp.presenter.BindMobilePresenter;

/**
 * 第三方账号（extra "type"、"voucher"）未绑定手机号时，用手机号和验证码绑定，之后重新登录。
 */
@Route(path = "/login/BindMobileActivity")
public class BindMobileActivity extends BaseActivity<BindMobilePresenter, LoginActivityBindMobileBinding> implements BindMobileContract.View {

    /**
     * The countdown on the code button. It is kept so that onDestroy can cancel it, and it is null
     * until a code has been sent.
     */
    private CountDownTimer mTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindMobileComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("绑定手机号");
        // The number is checked before any request is made. An invalid number shows a message and
        // no SMS is requested.
        mViewbinding.tvLoginCode.setOnClickListener(view -> {
            String mobile = mViewbinding.etLoginMobile.getText().toString().trim();
            if (!RegexUtils.isMobileSimple(mobile)) {
                showMessage("请输入正确的手机号码");
                return;
            }
            mPresenter.getSms(mobile);
        });
        mViewbinding.tvLoginSubmit.setOnClickListener(view -> {
            // Taps that isFastDoubleClick flags are ignored, so one tap cannot send the bind
            // request twice.
            if (isFastDoubleClick(view.getId())) {
                return;
            }
            String mobile = mViewbinding.etLoginMobile.getText().toString().trim();
            String code = mViewbinding.etLoginCode.getText().toString().trim();
            // The checks run in order, phone first and code second, and only the first failure is
            // shown.
            if (!RegexUtils.isMobileSimple(mobile)) {
                showMessage("请输入正确的手机号码");
            } else if (TextUtils.isEmpty(code)) {
                showMessage("请输入验证码");
            } else {
                // type and voucher are read from the intent at submit time. If the caller left
                // them out, getStringExtra returns null and that null goes into the request body.
                mPresenter.bindMobile(mobile, code, getIntent().getStringExtra("type"), getIntent().getStringExtra("voucher"));
            }
        });
    }

    @Override
    public void getSmsResponse() {
        showMessage("验证码已发送");
        mViewbinding.tvLoginCode.setEnabled(false);
        // The timer runs 60 * 1000 ms with a 1000 ms tick, so the label counts whole seconds. For
        // example, 59999 ms left shows "59s" because of integer division. onFinish re-enables the
        // button and restores its text.
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mViewbinding.tvLoginCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mViewbinding.tvLoginCode.setEnabled(true);
                mViewbinding.tvLoginCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void httpResponse() {
        showMessage("绑定成功，请重新登录");
        // Closing the screen returns the user to the screen below it, where they can log in again
        // with the bound phone.
        killMyself();
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled so its ticks stop touching the views once the activity is
        // gone.
        if (mTimer != null) mTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
