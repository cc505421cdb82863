/*
 * Gives empty bodies for the failure, password and cancel callbacks and passes a fixed message to
 * ArmsUtils.snackbarText for missing enrolment or hardware. Subclasses implement only onSucceeded
 * and onAuthenticationError.
 */
package com.sy.commonres.view.biometricprompt.fingerprint;

import com.jess.arms.utils.ArmsUtils;

/**
 * 只需处理成功与错误的回调；其余情况给出提示。
 */
public abstract class SimpleFingerprintCallback implements FingerprintCallback {

    @Override
    public void onFailed() {
    }

    @Override
    public void onUsepwd() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onNoneEnrolled() {
        ArmsUtils.snackbarText("您还未录入指纹，请先在系统设置中添加指纹");
    }

    @Override
    public void onHwUnavailable() {
        ArmsUtils.snackbarText("设备无指纹硬件或指纹不可用");
    }
}
