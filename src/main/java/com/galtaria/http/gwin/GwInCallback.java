/*
 * Receives a gateway call's decrypted result, or its error code and message.
 */
package com.galtaria.http.gwin;

/**
 * 支付网关的回调函数interface
 */
public interface GwInCallback {

    void onSuccess(String response);

    void onFailed(String code, String message);
}
