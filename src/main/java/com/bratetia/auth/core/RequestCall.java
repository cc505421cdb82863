package com.bratetia.auth.core;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A built request, sent through OkHttpRequestManager's client; the results reach the callback on
 * the manager's executor.
 */
public class RequestCall {

    private final BaseRequest config;
    private boolean followRedirects = true;
    private Call call;

    public RequestCall(BaseRequest config) {
        this.config = config;
    }

    public BaseRequest getConfig() {
        return config;
    }

    public Call getCall() {
        return call;
    }

    /**
     * With false, a 3xx answer reaches the callback (as an error with its status) instead of
     * being followed.
     */
    public RequestCall followRedirects(boolean follow) {
        this.followRedirects = follow;
        return this;
    }

    private Request buildCall(ResponseCallback<?> callback) {
        Request request = config.generateRequest(callback);
        OkHttpClient client = OkHttpRequestManager.getInstance(null).getClient();
        if (!followRedirects) {
            client = client.newBuilder().followRedirects(false).followSslRedirects(false).build();
        }
        call = client.newCall(request);
        return request;
    }

    @SuppressWarnings("unchecked")
    public <T> void enqueue(ResponseCallback<T> callback) {
        ResponseCallback<T> target = callback == null ? (ResponseCallback<T>) (ResponseCallback<?>) ResponseCallback.EMPTY_CALLBACK : callback;
        Request request = buildCall(target);
        target.onBefore(request, config.getId());
        OkHttpRequestManager.getInstance(null).enqueue(this, target);
    }

    public <T> void execute(ResponseCallback<T> callback) {
        enqueue(callback);
    }
}
