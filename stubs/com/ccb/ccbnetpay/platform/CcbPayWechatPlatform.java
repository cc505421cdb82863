// Stand-in for the CCB net-pay SDK's CcbPayWechatPlatform (pay through WeChat). Payment is a billing service that
// needs the bank's servers and the WeChat app; neither is here, so pay() never pays: it answers onFailed on the main
// looper.
package com.ccb.ccbnetpay.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

public class CcbPayWechatPlatform {
    private final CcbPayResultListener listener;

    private CcbPayWechatPlatform(Builder builder) {
        listener = builder.listener;
    }

    public void pay() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onFailed("建行支付不可用，未支付");
            }
        });
    }

    public static class Builder {
        private Activity activity;
        private CcbPayResultListener listener;
        private String params;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setListener(CcbPayResultListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setParams(String params) {
            this.params = params;
            return this;
        }

        public CcbPayWechatPlatform build() {
            return new CcbPayWechatPlatform(this);
        }
    }
}
