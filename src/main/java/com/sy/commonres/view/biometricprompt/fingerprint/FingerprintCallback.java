package com.sy.commonres.view.biometricprompt.fingerprint;

/**
 * 指纹验证结果回调。
 */
public interface FingerprintCallback {
    /**
     * 验证成功
     */
    void onSucceeded();

    /**
     * 本次指纹不匹配（仍可再试）
     */
    void onFailed();

    /**
     * 改用密码验证
     */
    void onUsepwd();

    /**
     * 用户取消
     */
    void onCancel();

    /**
     * 设备未录入指纹
     */
    void onNoneEnrolled();

    /**
     * 无指纹硬件或不可用
     */
    void onHwUnavailable();

    /**
     * 多次失败等错误，验证结束
     */
    void onAuthenticationError();
}
