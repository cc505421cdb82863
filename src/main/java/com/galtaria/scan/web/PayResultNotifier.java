/*
 * Forwards payment-result notifications to the callback held by PaySession. onNotify parses
 * eventType and args and acts only on "notifyPayResult"; dispatchPayResult drops empty args and
 * does nothing when no callback is set.
 */
package com.galtaria.scan.web;

import android.text.TextUtils;

import com.galtaria.scan.PayResultCallback;
import com.galtaria.scan.PaySession;
import com.galtaria.util.PaymentLog;

import org.json.JSONObject;

public class PayResultNotifier {

    public static void onNotify(String str) {
        try {
            PaymentLog.log("接收到支付结果通知：" + str);
            JSONObject json = new JSONObject(str);
            String eventType = json.getString("eventType");
            // getString throws if either field is missing; the catch only prints the trace, so
            // such a notification is ignored.
            String args = json.getString("args");
            if ("notifyPayResult".equals(eventType)) {
                dispatchPayResult(args);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dispatchPayResult(String dataJSON) {
        if(TextUtils.isEmpty(dataJSON)) {
            PaymentLog.log("回调结果为空，无法处理回调结果。");
            return;
        }

        PayResultCallback payResultCallback = PaySession.getInstance().getResultCallback();
        if (payResultCallback != null) {
            payResultCallback.onResult(dataJSON);
        }
    }

}
