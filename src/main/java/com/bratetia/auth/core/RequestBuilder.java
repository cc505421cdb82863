/*
 * A fluent base whose setters store values and return the concrete builder type T, so chained
 * calls keep subclass methods such as content() available.
 */
package com.bratetia.auth.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects a request's url, tag, headers and params; build() gives the RequestCall.
 */
public abstract class RequestBuilder<T extends RequestBuilder<T>> {

    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;
    protected int id;

    /**
     * The unchecked cast holds only when each subclass names itself as T, as PostFormBuilder and
     * PostJsonBuilder do.
     */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T url(String url) {
        this.url = url;
        return self();
    }

    public T tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public T id(int id) {
        this.id = id;
        return self();
    }

    public T params(Map<String, String> params) {
        this.params = params;
        return self();
    }

    public T addHeader(String key, String value) {
        // The headers map is created on first use and keeps insertion order; adding a key that is
        // already present replaces its value.
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, value);
        return self();
    }

    public T header(String key, String value) {
        return addHeader(key, value);
    }

    public abstract RequestCall build();
}
