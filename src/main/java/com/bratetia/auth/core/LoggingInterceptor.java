package com.bratetia.auth.core;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Logs each request and its response (status, and the body when showResponse is set) under the
 * given tag. Added only in debug mode.
 */
public class LoggingInterceptor implements Interceptor {

    private static final long MAX_BODY_LOG = 64 * 1024;

    private final String tag;
    private final boolean showResponse;

    public LoggingInterceptor(String tag, boolean showResponse) {
        this.tag = tag;
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(tag, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d(tag, "<-- " + response.code() + " " + response.message() + " " + request.url());
        if (showResponse) {
            ResponseBody body = response.peekBody(MAX_BODY_LOG);
            Log.d(tag, body.string());
        }
        return response;
    }
}
