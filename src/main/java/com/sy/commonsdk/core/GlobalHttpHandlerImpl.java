/*
 * Passes responses through unchanged and adds the stored access token header to each outgoing
 * request.
 */
package com.sy.commonsdk.core;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.http.GlobalHttpHandler;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.util.UserHelper;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the login token of the session with every request, in the "accessToken" header.
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

    private final Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // The response is returned as-is, with no inspection or retry.
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        UserTokenBean token = UserHelper.getUserToken();
        // The request is left alone when there is no token, the token is empty, or the caller
        // already set the header, so an explicit header is never overwritten.
        if (token == null || TextUtils.isEmpty(token.getAccessToken()) || request.header("accessToken") != null) {
            return request;
        }
        return request.newBuilder().header("accessToken", token.getAccessToken()).build();
    }
}
