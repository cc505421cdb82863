// Stand-in for the CCB SDK (the bank's H5 service pages with sign-in and payment). It needs the bank's servers, which
// aren't here: initSDK answers onFailed on the main looper, and intoH5Activity opens nothing.
package com.ccbsdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class CCBSDK {
    private static final CCBSDK INSTANCE = new CCBSDK();

    private CCBSDK() {
    }

    public static CCBSDK instance() {
        return INSTANCE;
    }

    public void initSDK(Context context, String sdkId, String h5Url, String h5PublicKey, String signUrl,
                        String publicKey, SDKInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailed("建行服务不可用"));
    }

    public void intoH5Activity(Context context, String service, String page, Map<String, String> params,
                               String extra) {
    }
}
