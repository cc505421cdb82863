/*
 * OkHttp interceptor that copies each header from the HeaderProvider into outgoing requests,
 * building a fresh request on every call.
 */
package com.bratetia.auth.utils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the provider's headers to each request that does not set them itself.
 */
public final class HeaderInterceptor implements Interceptor {

    private final HeaderProvider provider;

    public HeaderInterceptor(HeaderProvider provider) {
        this.provider = provider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : provider.getHeaders().entrySet()) {
            // A header the request already sets takes precedence, and a provider entry with a null
            // value is skipped.
            if (request.header(header.getKey()) == null && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
