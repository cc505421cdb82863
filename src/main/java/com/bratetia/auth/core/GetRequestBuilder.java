/*
 * Builds a GET request: query parameters are appended to the url, and the url, headers, params and
 * tag are packed into a RequestConfig for a RequestCall.
 */
package com.bratetia.auth.core;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetRequestBuilder extends RequestBuilder<GetRequestBuilder>{

    @Override
    public RequestCall build() {
        if(params != null) {
            String requestUrl = url;
            if (requestUrl != null && params != null && !params.isEmpty()) {
                Uri.Builder uriBuilder = Uri.parse(requestUrl).buildUpon();
                // Parameters are appended in the map's iteration order, which is insertion order
                // when they were added through addParam.
                for (String key : params.keySet()) {
                    uriBuilder.appendQueryParameter(key, params.get(key));
                }

                url = uriBuilder.build().toString();
            }
        }

        RequestConfig config = new RequestConfig(url, headers, params, tag, 0);
        return new RequestCall(config);
    }

    public GetRequestBuilder setParams(Map<String, String> params){
        // Replaces any parameters added earlier; the caller's map is used directly.
        this.params = params;
        return this;
    }

    public GetRequestBuilder addParam(String key, String val){
        if(this.params == null){
            params = new LinkedHashMap<>();
        }
        params.put(key, val);

        return this;
    }
}
