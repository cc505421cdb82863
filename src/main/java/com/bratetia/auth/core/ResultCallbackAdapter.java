/*
 * Bridges the token-exchange callback back to the completedAuth flow.
 */
package com.bratetia.auth.core;

import com.bratetia.auth.DGAuthCode;

import org.json.JSONObject;

/**
 * Success finishes auth with the token JSON. Failure hands code, message and data to the bridge
 * callback, so the callback is used only for errors.
 */
class ResultCallbackAdapter implements ApiCallback {

    final ResultCallback callback;

    ResultCallbackAdapter(CompletedAuthHandler handler, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        // The success data must be a JSONObject, since it is cast before use.
        JSONObject jsonObject = (JSONObject) data;
        DGAuthCore.getInstance().finishAuth(DGAuthCode.SUCCESS.code, "success", jsonObject);
    }


    @Override
    public void onFailure(int code, String massage, JSONObject data) {
        this.callback.onErrorWithData(code, massage, data);
    }
}
