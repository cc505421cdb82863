/*
 * One screen serves three flows chosen by the "type" intent extra: forgot password, reset password
 * or register. Text watchers enable the code button only for an 11-character mobile number, and
 * the submit button only once all four fields have text. The presenter reports back through
 * httpResponse with the request body type. An SMS body starts the countdown, and a reset body
 * closes the activities kept by AppManager. The countdown timer is built in initData and cancelled
 * in onDestroy.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.OhCountTimer;
import com.sy.commonsdk.utils.SimpleTextWatcher;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineActivityResetPasswordBinding;
import com.sy.module_mine.di.component.DaggerResetPasswordComponent;
import com.sy.module_mine.mvp.contract.ResetPasswordContract;
import com.sy.module_mine.mvp.model.entity.RequestResetPasswordBody;
import com.sy.module_mine.mvp.model.entity.RequestSmsBody;
import com.sy.module_mine.mvp.presenter.ResetPasswordPresenter;

@Route(path = "/mine/ResetPasswordActivity")
public class ResetPasswordActivity extends BaseActivity<ResetPasswordPresenter, MineActivityResetPasswordBinding> implements ResetPasswordContract.View {

    /**
     * The flow type from the intent. It picks the title and decides whether submit sends a reset
     * request or only shows a message.
     */
    private int mType;
    private OhCountTimer mOhCountTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra defaults to 1. Values other than 1, 2 or 3 leave the title unset but
        // still follow the reset path on submit.
        mType = getIntent().getIntExtra("type", 1);
        if (1 == mType) {
            setTitle("忘记密码");
        } else if (2 == mType) {
            setTitle("重置密码");
        } else if (3 == mType) {
            setTitle("注册");
        }
        // One timer is built here and reused by every start() call. It is tied to the code button
        // and the mobile field.
        mOhCountTimer = new OhCountTimer(60000, 1000, mViewbinding.tvMineCode,R.string.public_txt_getMsgCode_validate,mViewbinding.etMineMobile);
        initListener();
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

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy(), so it stops while the views it updates
        // still exist. The null check covers a destroy that happens before initData ran.
        if (mOhCountTimer != null) {
            mOhCountTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void httpResponse(@Nullable Object data) {
        // Chooses the branch by the runtime type of data. A null or any other type matches neither
        // branch and does nothing.
        if (data instanceof RequestSmsBody) {
            // This is the only start() call, so a failed SMS request never starts the countdown.
            mOhCountTimer.start();
        } else if (data instanceof RequestResetPasswordBody) {
            // Passes the login activity's class name to killAll, which in MVPArms finishes every
            // tracked activity except those named. After a successful reset, only the login screen
            // stays.
            AppManager.getAppManager().killAll("com.sy.module_login.mvp.ui.activity.LoginActivity");
        }

    }

    private void initListener() {
        // The countdown starts once the SMS request succeeds, and the number is sent as typed.
        mViewbinding.tvMineCode.setOnClickListener(view -> {
            mPresenter.getSms(mViewbinding.etMineMobile.getText().toString());
        });
        mViewbinding.tvMineSubmit.setOnClickListener(view -> {
            // The two password fields must match exactly, so extra spaces count. A mismatch blocks
            // both the register and the reset paths.
            if (!mViewbinding.etMinePassword.getText().toString().equals(mViewbinding.etMineAgainPassword.getText().toString())) {
                showMessage("密码输入不一致");
                return;
            }
            // The register type only shows a message and sends no request.
            if (3 == mType) {
                //注册
                showMessage("注册");
            } else {
                // The body takes the current field text. The confirm-password field is used only
                // for the match check above and is not sent.
                RequestResetPasswordBody body = new RequestResetPasswordBody();
                body.setPhone(mViewbinding.etMineMobile.getText().toString());
                body.setShortCode(mViewbinding.etMineCode.getText().toString());
                body.setNewPassword(mViewbinding.etMinePassword.getText().toString());
                mPresenter.resetPassword(body);
            }
        });
        // One watcher is shared by the code and both password fields. The mobile field gets its
        // own, because it also gates the code button.
        SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setBtnEnabled();
            }
        };
        mViewbinding.etMineMobile.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly 11 enables the code button. For example, 10 or 12
                // characters disable it.
                if (s.length() == 11) {
                    mViewbinding.tvMineCode.setEnabled(true);
                } else {
                    mViewbinding.tvMineCode.setEnabled(false);
                }
                setBtnEnabled();
            }
        });
        mViewbinding.etMineCode.addTextChangedListener(simpleTextWatcher);
        mViewbinding.etMineAgainPassword.addTextChangedListener(simpleTextWatcher);
        mViewbinding.etMinePassword.addTextChangedListener(simpleTextWatcher);
    }

    private void setBtnEnabled() {
        // TextUtils.isEmpty is true for null or zero length, so a field holding only spaces still
        // counts as filled.
        if (TextUtils.isEmpty(mViewbinding.etMineCode.getText()) ||
                TextUtils.isEmpty(mViewbinding.etMineMobile.getText()) ||
                TextUtils.isEmpty(mViewbinding.etMineAgainPassword.getText()) ||
                TextUtils.isEmpty(mViewbinding.etMinePassword.getText()))
            mViewbinding.tvMineSubmit.setEnabled(false);
        else
            mViewbinding.tvMineSubmit.setEnabled(true);
    }
}
