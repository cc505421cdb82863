/*
 * Immutable outcome of a bridge or API call: a success flag, a numeric code, a message and an
 * optional payload, built through the two factory methods or a subclass.
 */
package com.bratetia.auth.core;

/**
 * 接口调用结果
 */
public class ApiResult {

    private final boolean success;
    private final int code;
    private final String message;
    private final Object data;

    /**
     * A failure never carries data; the caller chooses the code and message.
     */
    public static ApiResult failure(int code, String msg) {
        return new ApiResult(false, code, msg, null);
    }

    /**
     * Success always uses code 0 and the message "success".
     */
    public static ApiResult success(Object data) {
        return new ApiResult(true, 0, "success", data);
    }

    protected ApiResult(boolean success, int code, String msg, Object data) {
        this.success = success;
        this.code = code;
        this.message = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

}
