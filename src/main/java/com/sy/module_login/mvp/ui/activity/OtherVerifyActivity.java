/*
 * Lets the user verify by fingerprint, skip the step, or go to gesture setup. initData first
 * enables or disables the verify button through supportFingerprint and then wires the click
 * handlers, so the button state is settled before it can be tapped. Tapping verify builds a
 * FingerprintVerifyManager. On success its callback stores a LocalUserInfo and closes the screen;
 * on an authentication error it closes the screen and routes to the verify-failed screen.
 */
package com.sy.module_login.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;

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
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.module_login.R;
import com.sy.module_login.databinding.LoginActivityOtherVerifyBinding;
import com.sy.module_login.di.component.DaggerOtherVerifyComponent;
import com.sy.module_login.mvp.contract.OtherVerifyContract;
import com.sy.module_login.mvp.presenter.OtherVerifyPresenter;

import java.security.KeyStore;

@Route(path = "/login/OtherVerifyActivity")
public class OtherVerifyActivity extends BaseActivity<OtherVerifyPresenter, LoginActivityOtherVerifyBinding> implements OtherVerifyContract.View {

      /** 当前 Activity 的密钥生成库标识 */
      private static final String DEFAULT_KEY_NAME = "default_key";
      /** 密钥证书实例 */
      private KeyStore keyStore;

      @Override
      public void setupActivityComponent(AppComponent appComponent) {
            // Builds the Dagger component from the app-wide component and this view, then injects
            // this activity so the base class receives its OtherVerifyPresenter.
            DaggerOtherVerifyComponent //如找不到该类,请编译一下项目
                            .builder()
                            .appComponent(appComponent)
                            .view(this)
                            .build()
                            .inject(this);
      }

      @Override
      public void initData(Bundle savedInstanceState) {
            // Runs before initListener so the verify button is enabled only when the device can
            // take a fingerprint.
            supportFingerprint();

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
            mViewbinding.tvLoginBack.setOnClickListener(view -> {
                  killMyself();
            });
            // Skipping behaves the same as going back: it only finishes this activity.
            mViewbinding.tvLoginJumpOver.setOnClickListener(view -> {
                  killMyself();
            });
            mViewbinding.tvLoginGesture.setOnClickListener(view -> {
                  // Opens gesture setup through ARouter directly; unlike the verify handler, this
                  // one does not check isFastDoubleClick.
                  ARouter.getInstance().build("/login/GestureSetActivity").navigation();
            });
            mViewbinding.tvLoginVerify.setOnClickListener(view -> {
                  // A second tap on the same id that isFastDoubleClick reports as too quick is
                  // dropped, so only one fingerprint manager is built per burst of taps.
                  if (isFastDoubleClick(view.getId())) {
                        return;
                  }
                  showFingerPrintDialog();
            });
      }


      //检查系统是否支持指纹登录
      public void supportFingerprint() {
            // FingerprintManager exists only from API 23, so below it the button is disabled and
            // the method returns before any system service lookup.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                  mViewbinding.tvLoginVerify.setEnabled(false);
                  return;
            } else {
                  KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
                  FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);
                  // The button ends up enabled only when hardware is present, the keyguard is
                  // secure and at least one fingerprint is enrolled. For example, hardware with a
                  // secure lock screen but no enrolled finger leaves it disabled. Every failing
                  // check explicitly disables it, so calling this method again can also switch the
                  // button off.
                  if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                        if (!keyguardManager.isKeyguardSecure()) {
                              mViewbinding.tvLoginVerify.setEnabled(false);
                        } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                              mViewbinding.tvLoginVerify.setEnabled(false);
                        } else {
                              //可以使用指纹登录了, 初始化标识
                              mViewbinding.tvLoginVerify.setEnabled(true);
                        }
                  } else {
                        mViewbinding.tvLoginVerify.setEnabled(false);
                  }
            }
      }

      private void showFingerPrintDialog() {
            FingerprintVerifyManager.Builder builder = new FingerprintVerifyManager.Builder(this)
                            .callback(new SimpleFingerprintCallback() {
                                  @Override
                                  public void onSucceeded() {
                                        // Builds a LocalUserInfo from the value 1 and the mobile
                                        // string read from shared preferences under "mobile". It
                                        // is saved as device data keyed by the LocalUserInfo class
                                        // name, so readers must use that same key.
                                        LocalUserInfo info = new LocalUserInfo(1, DataHelper.getStringSF(OtherVerifyActivity.this, "mobile"));
                                        DataHelper.saveDeviceData(OtherVerifyActivity.this, LocalUserInfo.class.getName(), info);
                                        // Shows a fixed message, then closes this screen.
                                        showMessage("\u8ba4\u8bc1\u6210\u529f");

                                        killMyself();
                                  }

                                  @Override
                                  public void onAuthenticationError() {
                                        // This screen is finished before the failure route opens,
                                        // so going back from the failure screen does not return
                                        // here.
                                        killMyself();

                                        // This is the route path that VerifyFailActivity
                                        // registers.
                                        ARouterUtils.navigation("/login/VerifiedFailActivity");
                                  }
                            });
            // Sets the fingerprint colour to the accent colour; only build() is called on the
            // finished builder and its result is discarded.
            builder.fingerprintColor(ContextCompat.getColor(this, R.color.public_colorAccent)).build();
      }
}
