/*
 * Shows the account security screen, where the user turns fingerprint or gesture login on or off
 * and opens the phone and password settings. The stored LocalUserInfo record sets the switch
 * states: type 1 means fingerprint and type 2 means gesture. When UserHelper reports that no extra
 * verification is set, both switches are off. Changing a setting while one is in place first needs
 * a check, either the fingerprint dialog or a gesture screen that answers with an
 * OtherVerifyEvent. After that, switch taps write or clear the record directly, and refresh()
 * redraws both switches from it.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.sy.commonres.view.biometricprompt.fingerprint.SimpleFingerprintCallback;
import com.sy.commonsdk.entity.LocalUserInfo;
import com.sy.commonsdk.entity.OtherVerifyEvent;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.StringUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineActivityLoginSetBinding;
import com.sy.module_mine.di.component.DaggerLoginSetComponent;
import com.sy.module_mine.mvp.contract.LoginSetContract;
import com.sy.module_mine.mvp.presenter.LoginSetPresenter;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/LoginSetActivity")
public class LoginSetActivity extends BaseActivity<LoginSetPresenter, MineActivityLoginSetBinding> implements LoginSetContract.View, View.OnClickListener {

    /**
     * True once a fingerprint or gesture check has passed, or from the start when no extra
     * verification is set; while false, switch taps start a check instead of changing stored data.
     */
    private boolean isVerify;
    /**
     * Records which switch was tapped last, so that onEvent knows whether a passed gesture check
     * should go on to the fingerprint dialog.
     */
    private boolean isClickFingerprint;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginSetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("账户安全");
        LocalUserInfo deviceData = (LocalUserInfo) DataHelper.getDeviceData(this, LocalUserInfo.class.getName());
        if (UserHelper.isSetOtherVerify()) {//已经设置验证
            if (1 == deviceData.getType()) {//指纹验证
                mViewbinding.switchLoginFingerprint.setChecked(true);
            } else if (2 == deviceData.getType()) {//手势验证
                mViewbinding.switchLoginGesture.setChecked(true);
            }
        } else {
            // With no verification set there is nothing to confirm, so taps can change settings at
            // once.
            isVerify = true;
        }
        UserInfoBean userInfo = UserHelper.getUserInfo();
        if (null != userInfo) {
            // Shows the phone number through StringUtils.getPrivacyMoblie instead of showing it in
            // full.
            mViewbinding.tvMineMobile.setText(StringUtils.getPrivacyMoblie(userInfo.getPhone()));
        }
        initListener();
    }

    @Override
    public void onClick(View v) {
        // Drops the tap when isFastDoubleClick reports a repeat for this view id.
        if (isFastDoubleClick(v.getId())) {
            return;
        }
        if (mViewbinding.tvMineMobile.getId() == v.getId()) {
            ARouterUtils.navigation(this, "/mine/AuthenticationActivity");
        }
    }

    private void initListener() {
        mViewbinding.tvMineMobile.setOnClickListener(this);
        // Opens the password reset screen with type 2.
        mViewbinding.llMinePasswordSetting.setOnClickListener(view ->
                ARouter.getInstance().build("/mine/ResetPasswordActivity").withInt("type", 2).navigation());
        mViewbinding.switchLoginFingerprint.setOnClickListener(view -> {
            isClickFingerprint = true;
            // If the switch toggles itself on tap, this inversion restores its state from before
            // the tap. The branches below then read the old state, and the display only changes
            // when refresh() runs after the record changes.
            mViewbinding.switchLoginFingerprint.setChecked(!mViewbinding.switchLoginFingerprint.isChecked());
            // Verified: a switch that was on clears the record at once, and one that was off needs
            // a passed fingerprint check to store a type 1 record.
            if (isVerify) {
                if (mViewbinding.switchLoginFingerprint.isChecked()) {
                    //删除手势密码
                    DataHelper.saveDeviceData(this, LocalUserInfo.class.getName(), null);
                    refresh();
                } else {
                    showFingerPrintDialog(true, false);
                }
            } else {
                // Not verified and fingerprint on: a passed fingerprint check clears the record.
                // Fingerprint off means gesture is the set method, so the gesture check runs first
                // and onEvent goes on to the fingerprint dialog.
                if (mViewbinding.switchLoginFingerprint.isChecked()) {
                    showFingerPrintDialog(false, false);
                } else {
                    ARouter.getInstance().build("/login/GestureValidateActivity").navigation();
                }
            }

        });
        mViewbinding.switchLoginGesture.setOnClickListener(view -> {
            isClickFingerprint = false;
            mViewbinding.switchLoginGesture.setChecked(!mViewbinding.switchLoginGesture.isChecked());
            // Verified: turning gesture off clears the record, and turning it on opens gesture
            // setup.
            if (isVerify) {
                if (mViewbinding.switchLoginGesture.isChecked()) {
                    //删除指纹密码
                    DataHelper.saveDeviceData(this, LocalUserInfo.class.getName(), null);
                    refresh();
                } else {
                    ARouter.getInstance().build("/login/GestureSetActivity").navigation();
                }
            } else {
                // Not verified and gesture on: the gesture check runs, and onEvent clears the
                // record. Gesture off means fingerprint is set, so a fingerprint check stores a
                // type 1 record and then opens gesture setup.
                if (mViewbinding.switchLoginGesture.isChecked()) {
                    ARouter.getInstance().build("/login/GestureValidateActivity").navigation();
                } else {
                    showFingerPrintDialog(true, true);
                }
            }
        });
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

    private void showFingerPrintDialog(boolean isSet, boolean isjumpGesture) {
        // Uses the fast-click guard with the fixed key -10000 instead of a view id, so every path
        // that opens this dialog shares one debounce.
        if (isFastDoubleClick(-10000)) {
            return;
        }
        new FingerprintVerifyManager.Builder(this)
                .callback(new SimpleFingerprintCallback() {
                    @Override
                    public void onSucceeded() {
                        // Any passed fingerprint check also counts as verification for later
                        // switch taps.
                        LoginSetActivity.this.isVerify = true;
                        if (isSet) {
                            // With isSet, a type 1 record is stored with the mobile value from
                            // shared preferences; otherwise the record is cleared.
                            LocalUserInfo localUserInfo = new LocalUserInfo(1, DataHelper.getStringSF(LoginSetActivity.this, "mobile"));
                            DataHelper.saveDeviceData(LoginSetActivity.this, LocalUserInfo.class.getName(), localUserInfo);
                        } else {//删除本地指纹验证
                            DataHelper.saveDeviceData(LoginSetActivity.this, LocalUserInfo.class.getName(), null);
                        }
                        LoginSetActivity.this.refresh();
                        // Only the gesture switch path passes true here, so gesture setup opens
                        // after the fingerprint check.
                        if (isjumpGesture) {
                            ARouter.getInstance().build("/login/GestureSetActivity").navigation();
                        }
                        showMessage("指纹验证成功");
                    }

                    @Override
                    public void onAuthenticationError() {

                    }
                })
                .fingerprintColor(ContextCompat.getColor(this, R.color.public_colorAccent))               // 指纹原点图标颜色
                .build();
    }

    /**
     * Receives OtherVerifyEvent posts on the loginlogin_other_verify tag. Type 1 is a passed
     * check, type 2 only asks for a redraw, and any other type is ignored.
     */
    @Subscriber(tag = "loginlogin_other_verify")
    public void onEvent(OtherVerifyEvent event) {
        switch (event.getType()) {
            case 1://验证成功
                isVerify = true;
                // A fingerprint tap that needed a gesture check now goes on to store the
                // fingerprint record.
                if (isClickFingerprint) {
                    showFingerPrintDialog(true, false);
                    break;
                }
                // For a gesture tap the switch still holds the state from the tap handler, so
                // checked here means the user is turning gesture off.
                if (mViewbinding.switchLoginGesture.isChecked()) {
                    //删除指纹密码
                    DataHelper.saveDeviceData(this, LocalUserInfo.class.getName(), null);
                    refresh();
                }
                break;
            case 2:
                refresh();
                break;
        }
    }

    /**
     * 刷新ui
     */
    public void refresh() {
        LocalUserInfo deviceData = (LocalUserInfo) DataHelper.getDeviceData(this, LocalUserInfo.class.getName());
        if (UserHelper.isSetOtherVerify()) {//已经设置验证
            // Record types other than 1 and 2 leave both switches as they are.
            if (1 == deviceData.getType()) {//指纹验证
                mViewbinding.switchLoginFingerprint.setChecked(true);
                mViewbinding.switchLoginGesture.setChecked(false);
            } else if (2 == deviceData.getType()) {//手势验证
                mViewbinding.switchLoginGesture.setChecked(true);
                mViewbinding.switchLoginFingerprint.setChecked(false);
            }
        } else {
            mViewbinding.switchLoginFingerprint.setChecked(false);
            mViewbinding.switchLoginGesture.setChecked(false);
        }
    }
}
