/*
 * Hands content and mediaType, with url, tag, params, headers and id, to a TextBodyRequest.
 */
package com.bratetia.auth.core;

/**
 * PUT of a text body.
 */
public class PutJsonBuilder extends PostJsonBuilder {

    @Override
    public RequestCall build() {
        return new RequestCall(new TextBodyRequest(url, tag, params, headers, content, mediaType, id));
    }
}
