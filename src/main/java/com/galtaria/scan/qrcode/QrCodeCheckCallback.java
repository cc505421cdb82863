package com.galtaria.scan.qrcode;

public interface QrCodeCheckCallback {
    // 成功：result 是否支持该二维码
    void onResult(boolean result);
    // 失败： errorCode 错误码， errorMsg 错误信息
    void onFailed(String errorCode, String errorMsg);
}
