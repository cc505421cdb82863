/*
 * Builds a GET with no body: buildRequestBody gives null and buildRequest ignores its argument.
 */
package com.bratetia.auth.core;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A GET request; its params are already in the url.
 */
public class RequestConfig extends BaseRequest {

    /**
     * Arguments arrive as headers, params, tag, id and are reordered into BaseRequest's order.
     */
    public RequestConfig(String url, Map<String, String> headers, Map<String, String> params, Object tag, int id) {
        super(url, tag, params, headers, id);
    }

    @Override
    protected RequestBody buildRequestBody() {
        return null;
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        return requestBuilder.get().build();
    }
}
