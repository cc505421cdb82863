/*
 * Runs RequestCalls on OkHttp and delivers each outcome to a ResponseCallback through an executor
 * from ExecutorProvider. enqueue parses the body on OkHttp's callback thread, then posts either
 * onSuccess or onError, each followed by onAfter, with the request's id. One shared instance is
 * kept, though the constructor is public.
 */
package com.bratetia.auth.core;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpRequestManager {
    private static volatile OkHttpRequestManager instance;

    private final OkHttpClient client;

    private final ExecutorProvider executors;

    public OkHttpRequestManager(OkHttpClient client){
        // A null client falls back to a default OkHttpClient.
        this.client = client == null ? new OkHttpClient() : client;
        this.executors = ExecutorProvider.getInstance();
    }

    /**
     * Double-checked locking on the volatile field. The client argument matters only on the first
     * call; later calls return the existing manager.
     */
    public static OkHttpRequestManager getInstance(OkHttpClient client) {
        if (instance == null) {
            synchronized (OkHttpRequestManager.class) {
                if (instance == null) {
                    instance = new OkHttpRequestManager(client);
                }
            }
        }

        return instance;
    }

    public OkHttpClient getClient(){
        return this.client;
    }

    public Executor getExecutor() {
        return this.executors.createExecutor();
    }


    /**
     * onAfter runs right after onError, in the same executor task.
     */
    private static void deliverError(final ResponseCallback<?> callBack, final Call call,
                                     final Response response, final AuthError err, final int id) {
        callBack.onError(call, response, err, id);
        callBack.onAfter(id);
    }

    public void postError(final Call call, final Response response,
                                 final AuthError err, final ResponseCallback<?> callBack, final int id) {
        if(callBack == null){
            return;
        }
        this.executors.createExecutor().execute(() -> deliverError(callBack, call, response, err, id));
    }

    private static  <T> void deliverSuccess(final ResponseCallback<T> callBack, final T t,
                                            final int id) {
        callBack.onSuccess(t, id);
        callBack.onAfter(id);
    }

    public <T> void postSuccess(final T result, final ResponseCallback<T> callBack, final int id) {
        if(callBack == null){
            return;
        }
        this.executors.createExecutor().execute(() -> deliverSuccess(callBack, result, id));
    }

    public <T> void enqueue(final RequestCall requestCall, final ResponseCallback<T> callback) {
        final int id = requestCall.getConfig().getId();

        requestCall.getCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Transport failures arrive with no response, as code 10005 carrying the exception
                // message.
                postError(call, null, new AuthError(10005,
                        e.getMessage()), callback, id);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    if(call.isCanceled()) {
                        // A cancelled call is reported as 10009 even when a response arrived.
                        postError(call, response, new AuthError(10009,
                                "请求失败, 请求被取消!"), callback, id);
                        return;
                    }
                    // For a non-2xx status, the HTTP code and message become the AuthError. The
                    // response passed on holds a copy of the body, still readable after the close below.
                    if(!response.isSuccessful()){
                        postError(call, response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build(), new AuthError(response.code(),
                                response.message()), callback, id);
                        return;
                    }

                    // parseResponse runs here, before the body is closed; an exception from it is
                    // reported as 10005 with that exception's message.
                    T o = callback.parseResponse(response, id);

                    postSuccess(o, callback, id);
                } catch (final Exception e) {
                    // This error carries the original response, whose body the finally block
                    // closes, possibly before the posted callback runs.
                    postError(call, response, new AuthError(10005,
                            e.getMessage()), callback, id);
                } finally {
                    // The body is closed on every path, including after a successful parse, so
                    // callbacks can read only the peeked copy.
                    ResponseBody body = response.body();
                    if (body != null) {
                        body.close();
                    }
                }
            }
        });
    }
}
