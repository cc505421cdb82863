/*
 * This chain step sends the gateway request. intercept takes the GwInRequest from the chain's box,
 * wraps its already-encrypted data, encrypted key and session id in a JSON envelope, and posts it
 * asynchronously. The HTTP callback then ends the chain. Each outcome finishes the chain with a
 * Response: gateway success, gateway error, an unparsable reply, a transport failure, or an
 * exception while building the envelope. resume hands the downstream response back up unchanged.
 */
package com.galtaria.http.gwin.interceptors;

import android.text.TextUtils;

import com.galtaria.chain.Chain;
import com.galtaria.chain.Interceptor;
import com.galtaria.chain.Response;
import com.galtaria.http.HttpCallback;
import com.galtaria.http.HttpClient;
import com.galtaria.http.gwin.GwInClient;
import com.galtaria.http.gwin.GwInRequest;
import com.galtaria.http.gwin.GwInResponse;
import com.galtaria.scan.PayEnvironment;
import com.galtaria.scan.WebPayment;
import com.galtaria.util.PaymentLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

public class RequestInterceptor implements Interceptor<GwInRequest, GwInResponse> {
    @Override
    public void intercept(final Chain<GwInRequest, GwInResponse> chain) {
        // No encryption happens in this step; encryptedData and encryptedKey are sent exactly as
        // they stand on the request.
        final GwInRequest request = chain.getBox().getValue();
        try {
            sendEncrypted(request, new HttpCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        // If parsing throws, control goes to the catch below, which still finishes
                        // the chain.
                        GwInResponse gwResponse = GwInResponse.parse(response);
                        // On gateway success, the parsed reply becomes the Response data, with its
                        // code and message copied alongside.
                        if (gwResponse.isSuccess()) {
                            Response<GwInResponse> resp = new Response<>();
                            resp.setCode(gwResponse.code);
                            resp.setMessage(gwResponse.message);
                            resp.setData(gwResponse);
                            chain.finish(resp);
                        } else {
                            PaymentLog.log("");
                            // GwInClient.resultOf converts a gateway-level error into the
                            // Response.
                            chain.finish(GwInClient.resultOf(gwResponse));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        PaymentLog.log("");
                        chain.finish(GwInClient.successResult("", ""));
                    }
                }

                @Override
                public void onFailed(String code, String msg) {
                    PaymentLog.log("" + code + "," + msg);
                    // The transport code and message are passed on through
                    // GwInClient.successResult.
                    chain.finish(GwInClient.successResult(code, msg));
                }
            });
        } catch (Exception e) {
            //JSON异常
            PaymentLog.log("gw-in请求时异常JSON异常！");
            // This catch is reached when building the envelope throws before anything is posted.
            // No callback will fire in that case, so finishing here keeps the chain from waiting
            // forever.
            chain.finish(GwInClient.successResult("", ""));
        }
    }

    @Override
    public void resume(final Chain<GwInRequest, GwInResponse> chain) {
        // The response that later steps set is returned as is.
        chain.finish(chain.getResponse());
    }

    public static void sendEncrypted(GwInRequest gwRequest, HttpCallback callback) throws Exception {
        // JSONObject.put with a null value removes the key, so a null session id, data or key is
        // simply left out of the envelope.
        JSONObject req = new JSONObject();
        req.put("session_id", gwRequest.sessionId);
        req.put("data", gwRequest.encryptedData);
        req.put("encrypt_key", gwRequest.encryptedKey);
        // The env tag is added only in the test environment with a non-empty tag, so production
        // envelopes never carry it.
        if (PayEnvironment.TEST.equals(WebPayment.PROD_ENV)
                && !TextUtils.isEmpty(WebPayment.ENV_TAG)) {
            req.put("env", WebPayment.ENV_TAG);
        }
        req.put("encrypt_type", "");
        req.put("", "0101");
        req.put("app_id", gwRequest.appId);
        // The timestamp uses the device's default time zone and a 24-hour clock.
        req.put("timestamp", currentTimestamp());
        PaymentLog.log("加密后请求参数 " + req);
        // postAsync returns at once, and the callback above finishes the chain later.
        HttpClient.postAsync(gwRequest.url, req.toString(), callback);
    }


    public static String currentTimestamp() {
        // A new formatter is created on each call, so concurrent callers never share one
        // SimpleDateFormat instance.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
    }
}
