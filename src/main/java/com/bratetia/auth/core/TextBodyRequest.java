/*
 * Builds a PUT request whose body is a single text string sent with a chosen media type.
 */
package com.bratetia.auth.core;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class TextBodyRequest extends BaseRequest {

    private static final MediaType DEFAULT_MEDIA_TYPE = MediaType.parse("text/plain;charset=utf-8");

    private final String content;
    private MediaType mediaType;

    public TextBodyRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, String content, MediaType mediaType, int index) {
        super(url, tag, params, headers, index);
        // Null content becomes an empty body and a null media type falls back to UTF-8 plain text,
        // so buildRequestBody never sees either as null.
        this.content = content == null ? "" : content;
        this.mediaType = mediaType;
        if (mediaType == null) {
            this.mediaType = DEFAULT_MEDIA_TYPE;
        }
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        return requestBuilder.put(requestBody).build();
    }

    @Override
    protected RequestBody buildRequestBody() {
        return RequestBody.create(mediaType, content);
    }
}
