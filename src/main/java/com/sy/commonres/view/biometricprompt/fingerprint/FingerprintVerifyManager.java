/*
 * Runs the whole fingerprint check inside its private constructor, which is reached through
 * Builder.build(). The checks go in order: Android version, fingerprint service and hardware,
 * enrolled fingerprints, then whether a Cipher can be created. The first failing check reports
 * onHwUnavailable or onNoneEnrolled and stops. When all checks pass, the cipher, callback and
 * colour go to a FingerprintDialogFragment, which is shown on the activity's support fragment
 * manager.
 */
package com.sy.commonres.view.biometricprompt.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import androidx.annotation.ColorInt;
import androidx.fragment.app.FragmentActivity;

import com.sy.commonres.view.biometricprompt.uitls.AndrVersionUtil;
import com.sy.commonres.view.biometricprompt.uitls.CipherHelper;
import com.sy.commonres.view.dialog.FingerprintDialogFragment;

import javax.crypto.Cipher;

/**
 * 指纹验证入口：检查硬件与已录入指纹，再弹出指纹对话框，结果经 {@link FingerprintCallback} 返回。
 * 用法：new Builder(activity).callback(cb).fingerprintColor(color).build()
 */
public class FingerprintVerifyManager {

    private FingerprintVerifyManager(Builder builder) {
        // The callback is used without a null check, so Builder.callback must be set before
        // build().
        FingerprintCallback callback = builder.callback;
        // Devices that fail the version check are reported through onHwUnavailable, before
        // FingerprintManager is looked up.
        if (!AndrVersionUtil.isAboveAndrM()) {
            callback.onHwUnavailable();
            return;
        }
        FingerprintManager manager = builder.activity.getSystemService(FingerprintManager.class);
        if (manager == null || !manager.isHardwareDetected()) {
            callback.onHwUnavailable();
            return;
        }
        if (!manager.hasEnrolledFingerprints()) {
            callback.onNoneEnrolled();
            return;
        }
        Cipher cipher;
        try {
            cipher = new CipherHelper().createCipher();
        } catch (Exception e) {
            cipher = null;
        }
        if (cipher == null) {
            callback.onHwUnavailable();
            return;
        }
        FingerprintDialogFragment dialog = FingerprintDialogFragment.newIntent();
        dialog.setCipher(cipher);
        dialog.setFingerprintCallback(callback);
        dialog.setFingerprintColor(builder.fingerprintColor);
        dialog.show(builder.activity.getSupportFragmentManager(), FingerprintDialogFragment.class.getName());
    }

    public static class Builder {
        private final FragmentActivity activity;
        private FingerprintCallback callback;
        /**
         * Stays 0 unless fingerprintColor is called, and that value is passed to the dialog as is.
         */
        private int fingerprintColor;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * 指纹图标颜色
         */
        public Builder fingerprintColor(@ColorInt int color) {
            this.fingerprintColor = color;
            return this;
        }

        public FingerprintVerifyManager build() {
            return new FingerprintVerifyManager(this);
        }
    }
}
