/*
 * Builds one shared ApiService on demand: getInstance returns the single client, setDebug must
 * come before init for request logging to be added, and getApiService runs init on its first call.
 * NetConfig.baseUrl is read only inside init, so a change made after the service exists takes
 * effect only if init runs again.
 */
package cn.zaltalor.nontaxpaysdk.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 非税支付网络请求客户端，init 时按 NetConfig.baseUrl 建立接口，应答体按原文交给调用方
 */
public final class RetrofitClient {
    /**
     * Volatile, so a thread that skips the lock still sees a fully built client.
     */
    private static volatile RetrofitClient instance;
    private boolean isDebug;
    private ApiService apiService;

    private RetrofitClient() {
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public RetrofitClient setDebug(boolean debug) {
        isDebug = debug;
        return this;
    }

    public void init() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (isDebug) {
            client.addInterceptor(chain -> {
                Log.d("paydev", "request " + chain.request().url());
                return chain.proceed(chain.request());
            });
        }
        apiService = new Retrofit.Builder()
                .baseUrl(NetConfig.baseUrl)
                .client(client.build())
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        // Only String bodies are converted here, read whole as text; other types
                        // get null, so Retrofit tries its other converters.
                        return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
                    }
                })
                .build()
                .create(ApiService.class);
    }

    public ApiService getApiService() {
        if (apiService == null) {
            init();
        }
        return apiService;
    }
}
