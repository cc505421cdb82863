package com.bratetia.auth.core;

/**
 * The result of an action that answers with no data.
 */
public final class VoidResult extends ApiResult {

    private VoidResult(boolean success, int code, String msg) {
        super(success, code, msg, null);
    }

    public static VoidResult failure(int code, String msg) {
        return new VoidResult(false, code, msg);
    }

    public static VoidResult success(Object ignored) {
        return new VoidResult(true, 0, "success");
    }
}
