/*
 * Receives the outcome of a bridge action, as a whole ApiResult or as separate success, error and
 * completion notifications.
 */
package com.bratetia.auth.core;

public interface ResultCallback {
    void onResult(ApiResult result);
    void onSuccess(Object data);
    void onError(int code, String message);
    void onErrorWithData(int code, String message, Object data);
    void onCallback(boolean success, int code, String message, Object data);
    void onComplete();
}
