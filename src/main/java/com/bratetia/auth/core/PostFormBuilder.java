/*
 * Builds a POST call whose body is a URL-encoded form made from the params map, with one field per
 * entry in the map's iteration order.
 */
package com.bratetia.auth.core;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST of the params as an application/x-www-form-urlencoded form.
 */
public class PostFormBuilder extends RequestBuilder<PostFormBuilder> {

    @Override
    public RequestCall build() {
        return new RequestCall(new BaseRequest(url, tag, params, headers, id) {
            @Override
            protected RequestBody buildRequestBody() {
                FormBody.Builder builder = new FormBody.Builder();
                // With no params the form is empty rather than absent, so the request still
                // carries a body.
                if (params != null) {
                    for (Map.Entry<String, String> param : params.entrySet()) {
                        builder.add(param.getKey(), param.getValue());
                    }
                }
                return builder.build();
            }

            @Override
            protected Request buildRequest(RequestBody requestBody) {
                // requestBuilder comes from BaseRequest; post attaches the form body before build.
                return requestBuilder.post(requestBody).build();
            }
        });
    }
}
