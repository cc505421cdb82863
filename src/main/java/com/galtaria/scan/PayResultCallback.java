package com.galtaria.scan;

public interface PayResultCallback {
    /**
     * 返回支付结果
     * @param result 支付结果
     */
    void onResult(String result);
}
