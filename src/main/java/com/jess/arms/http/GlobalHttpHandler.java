package com.jess.arms.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's hooks around every HTTP exchange, called by RequestInterceptor.
 */
public interface GlobalHttpHandler {

    /**
     * Called with each response before it reaches Retrofit; may return a new response (for example
     * after refreshing a token).
     *
     * @param httpResult the body as text, or null when it is not text
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /**
     * Called with each request before it is sent; may return a changed request (for example with
     * added headers).
     */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
