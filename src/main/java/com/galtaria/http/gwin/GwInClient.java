/*
 * Sends encrypted gateway requests and persists the session id and keys they reuse. sendRequest
 * puts one GwInRequest in a Box and runs it through a fixed interceptor list. That list fills in
 * cached values, a session id, the server public key and a symmetric key, then encrypts and sends
 * the request, and the final Response is mapped onto the GwInCallback. loadCache, saveCache and
 * clearCache share one SecurePrefs store and are driven by CacheInterceptor.
 */
package com.galtaria.http.gwin;

import android.text.TextUtils;

import com.galtaria.chain.Box;
import com.galtaria.chain.Interceptor;
import com.galtaria.chain.InterceptorChain;
import com.galtaria.chain.Response;
import com.galtaria.chain.ResultCallback;
import com.galtaria.http.gwin.interceptors.CacheInterceptor;
import com.galtaria.http.gwin.interceptors.EncryptInterceptor;
import com.galtaria.http.gwin.interceptors.KeyGenInterceptor;
import com.galtaria.http.gwin.interceptors.PublicKeyInterceptor;
import com.galtaria.http.gwin.interceptors.RequestInterceptor;
import com.galtaria.http.gwin.interceptors.SessionIdInterceptor;
import com.galtaria.scan.WebPayment;
import com.galtaria.util.PaymentLog;
import com.galtaria.util.securepreferences.SecurePrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * gw的请求类
 */
public class GwInClient {
    /**
     * 业务实际请求方法
     *
     * @param path     接口，即url后面的部分
     * @param request  业务请求参数
     * @param callback 回调
     */
    public static void sendRequest(String appId, String path, String request, final GwInCallback callback) {
        String url = GwInUrls.getBaseUrl() + path;
        //构建拦截器请求链：密钥缓存->会话id生成->获取服务端公钥->对称密钥生成->请求加密->网络请求发送
        List<Interceptor<GwInRequest, GwInResponse>> interceptors = new ArrayList<>();
        // Order matters: the cache step runs first so the session-id and public-key steps can skip
        // work, and both keys exist before encryption.
        interceptors.add(new CacheInterceptor());
        interceptors.add(new SessionIdInterceptor());
        interceptors.add(new PublicKeyInterceptor());
        interceptors.add(new KeyGenInterceptor());
        interceptors.add(new EncryptInterceptor());
        interceptors.add(new RequestInterceptor());

        //初始数据
        final Box<GwInRequest> box = new Box<>();
        // This one object is the shared state that each interceptor reads and fills in.
        GwInRequest gwRequest = new GwInRequest();
        gwRequest.appId = appId;
        gwRequest.url = url;
        gwRequest.payload = request;
        box.setValue(gwRequest);

        // On success the callback passes the data's result text; otherwise it passes the
        // Response's own code and message.
        InterceptorChain<GwInRequest, GwInResponse> interceptorChain
                = new InterceptorChain<>(
                interceptors,
                0,
                box,
                new ResultCallback<GwInResponse>() {
                    @Override
                    public void onResult(Response<GwInResponse> result) {
                        if (result.isSuccess()) {
                            callback.onSuccess(result.getData().result);
                        } else {
                            callback.onFailed(result.getCode(), result.getMessage());
                        }
                    }
                }
        );
        interceptorChain.proceed(box);
    }

    /**
     * 发送加密请求
     *
     * @param path     接口，即url后面的部分
     * @param request  业务请求参数
     * @param callback 回调
     */
    public static void send(String appId, String path, String request, final GwInCallback callback) {
        sendRequest(appId, path, request, callback);
    }

    /**
     * 从指定位置，加载缓存的数据
     *
     * @return 缓存的数据
     */
    public static GwInCache loadCache() {
        String env = SecurePrefs.getPreferences().getString("gw_env", "");
        String sessionId = SecurePrefs.getPreferences().getString("sessionId", "");
        String clientKey = SecurePrefs.getPreferences().getString("", "");
        String serverKey = SecurePrefs.getPreferences().getString("", "");
        long time = SecurePrefs.getPreferences().getLong("cacheTime", 0L);

        // Entries are valid only for the environment saveCache recorded; a mismatch wipes the
        // whole cache rather than just ignoring it.
        if (!WebPayment.PROD_ENV.toString().equals(env)) {
            clearCache();
            PaymentLog.log("");
            return null;
        }

        // A partial entry is rejected but, unlike the environment case, left in storage.
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(clientKey) || TextUtils.isEmpty(serverKey)) {
            PaymentLog.log("取数据，但是数据有空！");
            return null;
        }

        //缓存超过12小时失效
        if (System.currentTimeMillis() - time > 12 * 60 * 60 * 1000) {
            PaymentLog.log("");
            return null;
        }

        // Reached only within 12 hours of saving: 12*60*60*1000 = 43,200,000 ms, so a timestamp
        // 43,200,001 ms old returns null above.
        GwInCache cache = new GwInCache();
        cache.sessionId = sessionId;
        cache.clientKey = clientKey;
        cache.serverKey = serverKey;
        PaymentLog.log("取数据，成功！");
        return cache;
    }

    /**
     * 生成带有错误码和信息的Response
     *
     * @param code    错误码
     * @param message 信息
     * @return response
     */
    public static Response<GwInResponse> successResult(String code, String message) {
        // Only the data is set, so the Response's own code, message and success flag keep their
        // constructed values; interceptors use this to end the chain early.
        GwInResponse response = new GwInResponse();
        response.code = code;
        response.message = message;
        Response<GwInResponse> result = new Response<>();
        result.setData(response);
        return result;
    }

    /**
     * 用响应数据生成Response
     *
     * @param response 响应数据
     * @return response
     */
    public static Response<GwInResponse> resultOf(GwInResponse response) {
        Response<GwInResponse> result = new Response<>();
        result.setData(response);
        return result;
    }

    /**
     * 缓存数据<br>
     *
     * @param cacheId   sessionId
     * @param clientKey 客户端与服务端通信的对称密钥
     * @param serverKey 服务端公钥
     */
    public static void saveCache(String cacheId, String clientKey, String serverKey) {
        // Nothing is written unless all three values are non-empty, the same condition loadCache
        // checks on read.
        if (TextUtils.isEmpty(cacheId) || TextUtils.isEmpty(clientKey) || TextUtils.isEmpty(serverKey)) {
            PaymentLog.log("");
            return;
        }
        // commit writes synchronously; the environment marker and save time let loadCache check
        // environment and age.
        SecurePrefs.getPreferences()
                .edit()
                .putString("gw_env", WebPayment.PROD_ENV.toString())
                .putString("sessionId", cacheId)
                .putString("", clientKey)
                .putString("", serverKey)
                .putLong("cacheTime", System.currentTimeMillis())
                .commit();
        PaymentLog.log("");
    }

    /**
     * 清除缓存
     */
    public static void clearCache() {
        // apply removes asynchronously, unlike the commit in saveCache.
        SecurePrefs.getPreferences().edit()
                .remove("gw_env")
                .remove("sessionId")
                .remove("")
                .remove("")
                .remove("cacheTime")
                .apply();
        PaymentLog.log("");
    }
}
