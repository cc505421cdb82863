package com.sy.commonsdk.entity;

import com.sy.commonsdk.http.Api;

import java.io.Serializable;

/**
 * The backend's envelope: code Api.SUCCESS ("0") means success, msg explains a failure and data holds
 * the result.
 */
public class HttpResponse<T> implements Serializable {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return Api.SUCCESS.equals(code);
    }
}
