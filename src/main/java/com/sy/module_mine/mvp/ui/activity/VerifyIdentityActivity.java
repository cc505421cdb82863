/*
 * Lets the user confirm identity with an SMS code for the cached phone number, or switch to the
 * face recognition route. The code button asks the presenter to send an SMS. Submit passes phone
 * and code to checkSmsCode. startTimer and showDialog are contract callbacks that this class never
 * calls itself: one runs the countdown, the other asks for confirmation before unBindAuth runs
 * with the entered code. onDestroy cancels the countdown.
 */
package com.sy.module_mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.OhCountTimer;
import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.StringUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.utils.SimpleTextWatcher;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineActivityVerifyIdentityBinding;
import com.sy.module_mine.di.component.DaggerVerifyIdentityComponent;
import com.sy.module_mine.mvp.contract.VerifyIdentityContract;
import com.sy.module_mine.mvp.presenter.VerifyIdentityPresenter;

public class VerifyIdentityActivity extends BaseActivity<VerifyIdentityPresenter, MineActivityVerifyIdentityBinding> implements VerifyIdentityContract.View , View.OnClickListener{
    /**
     * Countdown on the get-code text view. It is created in initData and cancelled in onDestroy.
     */
    private OhCountTimer mOhCountTimer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVerifyIdentityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("解绑实名身份信息");
       // 60000 ms total with 1000 ms ticks gives 60 ticks, driving tvMineCode with the given
       // string resource.
       mOhCountTimer = new OhCountTimer(60000,1000,mViewbinding.tvMineCode,R.string.public_txt_getMsgCode_validate);
        UserInfoBean userInfoBean = UserHelper.getUserInfo();
        // Only the masked phone is displayed. The clicks below read the raw phone from UserHelper
        // again, not from this view.
        mViewbinding.tvMineMobile.setText(StringUtils.getPrivacyMoblie(userInfoBean.getPhone()));
        initListener();
    }

    @Override
    public void startTimer() {
        // Relies on initData having run first; otherwise mOhCountTimer is null.
        mOhCountTimer.start();
    }

    @Override
    public void showDialog() {
        IOSDialogFragement fragement = IOSDialogFragement.newInstance("解绑后需重新认证才能使用相关功能。确定解绑当前实名信息吗？",
                "解绑","取消");
        // The code is read when the positive button is pressed, so edits made while the dialog is
        // open are included.
        fragement.setOnPositiveClickListener(() -> {
            mPresenter.unBindAuth(mViewbinding.etMineCode.getText().toString());
        });
        // The class name is used as the fragment tag.
        fragement.show(getSupportFragmentManager(),getClass().getName());
    }

    @Override
    public void onClick(View v) {
        if(isFastDoubleClick(v.getId())) return;
        if(mViewbinding.tvMineCode.getId() == v.getId()){
            // The SMS goes to the stored phone, not to the masked text on screen.
            mPresenter.getSms(UserHelper.getUserInfo().getPhone());
        } else if(mViewbinding.tvMineOtherVerify.getId() == v.getId()){
            ARouterUtils.navigation(this, "/mine/FaceRecognitionActivity");
        } else if(mViewbinding.tvMineSubmit.getId() == v.getId()){
            // Submit only asks for the code to be checked. unBindAuth runs later, from
            // showDialog's positive button.
            mPresenter.checkSmsCode(UserHelper.getUserInfo().getPhone(),mViewbinding.etMineCode.getText().toString());
        }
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
    protected void onDestroy() {
        // The null check covers the activity being destroyed before initData created the timer.
        if (mOhCountTimer != null) {
            mOhCountTimer.cancel();
        }
        super.onDestroy();
    }
    private void initListener(){
        mViewbinding.tvMineCode.setOnClickListener(this);
        mViewbinding.tvMineOtherVerify.setOnClickListener(this);
        mViewbinding.tvMineSubmit.setOnClickListener(this);
        // Submit is enabled exactly when the field is non-empty. Until the first edit the button
        // keeps its layout state, because this fires only on change.
        mViewbinding.etMineCode.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                mViewbinding.tvMineSubmit.setEnabled(!TextUtils.isEmpty(s));
            }
        });
    }
}
