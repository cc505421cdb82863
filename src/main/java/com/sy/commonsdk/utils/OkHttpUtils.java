/*
 * Holds one shared OkHttp client. init() builds it lazily with fixed connect and read timeouts,
 * retry on connection failure and the platform's default hostname check. getInstance() returns
 * null until init() has run, so init() must be called first.
 */
package com.sy.commonsdk.utils;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static OkHttpClient httpInstance;

    public final static HostnameVerifier HOSTNAME_VERIFIER = new HostnameVerifier() {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }

    };


    //配置读取和连接的超时时间
    public static int HTTP_CONNECT_TIMEOUT = 20000;
    public static int HTTP_READ_TIMEOUT = 20000;

    public static OkHttpClient getInstance() {
        return httpInstance;
    }

    public static void init() {
        if (httpInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (httpInstance == null) {
                    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
                    // The timeout fields are read only here, so changing them after the client is
                    // built has no effect on it.
                    builder.connectTimeout(HTTP_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
                    builder.readTimeout(HTTP_READ_TIMEOUT, TimeUnit.MILLISECONDS);
                    builder.retryOnConnectionFailure(true);

                    builder.hostnameVerifier(HOSTNAME_VERIFIER);

                    httpInstance = builder.build();
                }
            }
        }
    }

}
