/*
 * Ensures the request has the server public key before key generation and encryption. A key
 * already present, normally from the cache, is reused; otherwise the session id is posted to the
 * gateway API and the returned key is stored. A fetched key sets needCache so CacheInterceptor
 * persists it with the session.
 */
package com.galtaria.http.gwin.interceptors;

import com.galtaria.chain.Chain;
import com.galtaria.chain.Interceptor;
import com.galtaria.http.HttpCallback;
import com.galtaria.http.HttpClient;
import com.galtaria.http.gwin.GwInClient;
import com.galtaria.http.gwin.GwInRequest;
import com.galtaria.http.gwin.GwInResponse;
import com.galtaria.http.gwin.GwInUrls;
import com.galtaria.util.PaymentLog;

import org.json.JSONObject;

//获取服务端公钥
public class PublicKeyInterceptor implements Interceptor<GwInRequest, GwInResponse> {
    @Override
    public void intercept(final Chain<GwInRequest, GwInResponse> chain) {
        final GwInRequest gwRequest = chain.getBox().getValue();

        // Only null triggers a fetch; CacheInterceptor copies a key only from an entry whose
        // values are all non-empty.
        if (gwRequest.serverKey != null) {
            PaymentLog.log("缓存中有服务端公钥！");
            chain.proceed(chain.getBox());
            return;
        }

        try {
            fetchPublicKey(gwRequest, new HttpCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        GwInResponse gwResponse = GwInResponse.parse(response);
                        if (gwResponse.isSuccess()) {
                            // The reply's result field is the key itself; needCache marks this new
                            // key for saving once the whole request succeeds.
                            gwRequest.serverKey = "" + gwResponse.result;
                            gwRequest.needCache = true;
                            chain.proceed(chain.getBox());
                        } else {
                            PaymentLog.log("");
                            chain.finish(GwInClient.successResult("", ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        PaymentLog.log("获取服务端公钥成功，处理时异常！");
                        chain.finish(GwInClient.successResult("", ""));
                    }
                }

                @Override
                public void onFailed(String code, String message) {
                    PaymentLog.log("" + code + "" + message);
                    // A transport failure ends the chain with the HTTP layer's own code and
                    // message.
                    chain.finish(GwInClient.successResult(code, message));
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void resume(final Chain<GwInRequest, GwInResponse> chain) {
        chain.finish(chain.getResponse());
    }

    /**
     * Sends only the session id as JSON, which SessionIdInterceptor has already set because it
     * runs earlier in the chain.
     */
    public static void fetchPublicKey(GwInRequest gwRequest, HttpCallback callback) throws Exception {
        JSONObject request = new JSONObject();
        request.put("session_id", gwRequest.sessionId);
        HttpClient.postAsync(GwInUrls.getApiUrl(), request.toString(), callback);
    }
}
