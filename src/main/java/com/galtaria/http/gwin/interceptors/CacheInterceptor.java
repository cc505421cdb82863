/*
 * Runs as the first step of the gateway chain. Before the request moves on, it restores a
 * still-valid session id and key pair from GwInClient's cache; on the way back it updates the
 * cache to match the reply.
 */
package com.galtaria.http.gwin.interceptors;

import com.galtaria.chain.Chain;
import com.galtaria.chain.Interceptor;
import com.galtaria.chain.Response;
import com.galtaria.http.gwin.GwInCache;
import com.galtaria.http.gwin.GwInClient;
import com.galtaria.http.gwin.GwInRequest;
import com.galtaria.http.gwin.GwInResponse;
import com.galtaria.util.PaymentLog;

//缓存数据
public class CacheInterceptor implements Interceptor<GwInRequest, GwInResponse> {

    @Override
    public void intercept(final Chain<GwInRequest, GwInResponse> chain) {
        GwInCache cache = GwInClient.loadCache();
        if (cache != null) {
            PaymentLog.log("从缓存中获取密钥成功！");
            GwInRequest request = chain.getBox().getValue();
            request.sessionId = cache.sessionId;
            request.clientKey = cache.clientKey;
            request.serverKey = cache.serverKey;
        }
        chain.proceed(chain.getBox());
    }

    @Override
    public void resume(final Chain<GwInRequest, GwInResponse> chain) {
        GwInRequest gwRequest = chain.getBox().getValue();
        Response<GwInResponse> response = chain.getResponse();
        GwInResponse gwResponse = response.getData();
        if (!gwResponse.isSuccess()) {
            GwInClient.clearCache();
        }
        // needCache is set only by PublicKeyInterceptor after it fetches a new server key, so
        // entries are written only for freshly obtained keys, and a failed reply has already
        // cleared the cache above.
        if (gwRequest.needCache && gwResponse.isSuccess()) {
            PaymentLog.log("可以缓存数据！");
            GwInClient.saveCache(gwRequest.sessionId, gwRequest.clientKey, gwRequest.serverKey);
        }
        chain.finish(chain.getResponse());
    }
}
