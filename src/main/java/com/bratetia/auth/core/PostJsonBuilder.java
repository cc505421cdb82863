/*
 * Holds a media type and string content for a request with a body; build(method) wraps them in a
 * BaseRequest for the given HTTP method, and build() uses POST.
 */
package com.bratetia.auth.core;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST of a text body (JSON by default); the PUT and DELETE builders send theirs the same way.
 */
public class PostJsonBuilder extends RequestBuilder<PostJsonBuilder> {

    protected MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
    protected String content;

    public PostJsonBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PostJsonBuilder content(String content) {
        this.content = content;
        return this;
    }

    /**
     * The body and headers are built the same way whatever method name is passed in.
     */
    protected RequestCall build(final String method) {
        return new RequestCall(new BaseRequest(url, tag, params, headers, id) {
            @Override
            protected RequestBody buildRequestBody() {
                // A null content is sent as an empty body; OkHttp encodes the string with the
                // media type's charset, UTF-8 by default here.
                return RequestBody.create(mediaType, content == null ? "" : content);
            }

            @Override
            protected Request buildRequest(RequestBody requestBody) {
                return requestBuilder.method(method, requestBody).build();
            }
        });
    }

    @Override
    public RequestCall build() {
        return build("POST");
    }
}
