/*
 * Reports an async call's outcome: either a typed result, or an error code, message and raw JSON.
 */
package com.bratetia.auth.core;

import org.json.JSONObject;

public interface ApiCallback<T> {
    void onSuccess(T result);
    void onFailure(int code, String message, JSONObject raw);
}
