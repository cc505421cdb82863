package com.bratetia.auth.core;

/**
 * A request with the given method (DELETE) and a text body.
 */
public class DeleteRequestBuilder extends PostJsonBuilder {

    private final String method;

    public DeleteRequestBuilder(String method) {
        this.method = method;
    }

    @Override
    public RequestCall build() {
        return build(method);
    }
}
