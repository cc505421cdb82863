/*
 * Holds the parts of an HTTP request and turns them into an OkHttp Request. The constructor puts
 * url, tag and headers on a single builder. generateRequest then asks the subclass for a body,
 * lets wrapBody replace that body given the callback, and has the subclass finish the request from
 * the builder.
 */
package com.bratetia.auth.core;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One request of the SDK's HTTP client: url, tag, params and headers, and the id that its
 * callbacks get. Subclasses give the body and the method.
 */
public abstract class BaseRequest {

    protected final String url;
    protected final Object tag;
    protected final Map<String, String> params;
    protected final Map<String, String> headers;
    protected final int index;
    /**
     * One builder per request; each call to generateRequest reuses it with the url, tag and
     * headers already set.
     */
    protected final Request.Builder requestBuilder = new Request.Builder();

    protected BaseRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int index) {
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
        this.index = index;
        requestBuilder.url(url).tag(tag);
        // A null header map adds no headers; header() replaces any earlier value under the same
        // name.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                requestBuilder.header(header.getKey(), header.getValue());
            }
        }
    }

    protected abstract RequestBody buildRequestBody();

    protected abstract Request buildRequest(RequestBody requestBody);

    /**
     * By default the body is returned unchanged. Subclasses may override this to return a
     * different body built from the callback.
     */
    protected RequestBody wrapBody(RequestBody requestBody, ResponseCallback callback) {
        return requestBody;
    }

    public Request generateRequest(ResponseCallback callback) {
        // The order of calls matters: buildRequest receives the body after wrapBody, never the raw
        // one.
        RequestBody body = wrapBody(buildRequestBody(), callback);
        return buildRequest(body);
    }

    public int getId() {
        return index;
    }
}
