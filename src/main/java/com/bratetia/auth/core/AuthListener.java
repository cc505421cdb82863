package com.bratetia.auth.core;

import org.json.JSONObject;

/**
 * The outcome of a face check, handed to the page as an ApiResult: success with the result data,
 * or the failure code and message.
 */
public interface AuthListener {

    void onResult(ApiResult result);

    default void onResult(boolean success, int code, String msg, JSONObject data) {
        onResult(success ? ApiResult.success(data) : new ApiResult(false, code, msg, data));
    }
}
