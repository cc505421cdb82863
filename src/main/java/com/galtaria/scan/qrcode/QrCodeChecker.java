/*
 * Asks the payment gateway whether a scanned code is supported. verifyQrCode posts the code as
 * JSON to a verify endpoint on the host for the current environment and reports the reply through
 * the callback. Replies and network failures are delivered on the main thread, posted through a
 * Handler on the main Looper.
 */
package com.galtaria.scan.qrcode;

import android.os.Handler;
import android.os.Looper;

import com.galtaria.http.HttpCallback;
import com.galtaria.http.HttpClient;
import com.galtaria.scan.PayEnvironment;
import com.galtaria.scan.WebPayment;

import org.json.JSONObject;

/**
 * 二维码校验
 */
public class QrCodeChecker {
    public static void runOnMainThread(Runnable runnable) {
        postToMainThread(runnable);
    }

    public static void postToMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void verifyQrCode(final String barCode, final QrCodeCheckCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("barCodeInfo", barCode);
            String json = jsonObject.toString();

            // The host is chosen on every call, so an environment change applies to the next
            // check. If the wallet.url property is set, it replaces the host in every environment.
            String url = System.getProperty("wallet.url", PayEnvironment.TEST.equals(WebPayment.PROD_ENV) ? "https://mapi.test.pay.example"
                    : PayEnvironment.PRE.equals(WebPayment.PROD_ENV)
                    ? "https://mapi-wh-pre.pay.example"
                    : "https://mapi.pay.example") + "/gapi/payment/verifyQrCode";
            HttpClient.postAsync(url, json, new HttpCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A body that is not JSON, or has no boolean result field, ends in the
                        // catch below and is reported as code -2.
                        final boolean result = jsonObject.getBoolean("result");
                        runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResult(result);
                            }
                        });
                    } catch (Exception e) {
                        runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailed("-2", "解析异常");
                            }
                        });
                    }
                }

                @Override
                public void onFailed(final String errorCode, final String errorMsg) {
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
                }
            });


        } catch (Exception e) {
            // Errors while building the request are reported with code -1 directly on the calling
            // thread, not posted to the main thread.
            e.printStackTrace();
            callback.onFailed("-1", "请求异常");
        }
    }
}
