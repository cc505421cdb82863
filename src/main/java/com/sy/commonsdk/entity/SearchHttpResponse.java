package com.sy.commonsdk.entity;

import java.io.Serializable;

/**
 * The search service's envelope: sig true means success.
 */
public class SearchHttpResponse<T> implements Serializable {

    private boolean sig;
    private String msg;
    private T data;

    public boolean isSig() {
        return sig;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
