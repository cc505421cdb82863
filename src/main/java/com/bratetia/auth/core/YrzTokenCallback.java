/*
 * Checks the response of the second token request and forwards only bodies that carry a
 * yrz_access_token.
 */
package com.bratetia.auth.core;

import android.text.TextUtils;

import okhttp3.Response;

import org.json.JSONObject;

class YrzTokenCallback extends AuthClient.JsonResponseCallback<JSONObject> {

    final ApiCallback<JSONObject> resultCallback;

    YrzTokenCallback(final AuthClient authClient,
                     final ApiCallback<JSONObject> callback) {
        super(callback);
        this.resultCallback = callback;
    }

    @Override
    public JSONObject parseResponse(Response response, int id) throws Exception {
        JSONObject result = super.parseResponse(response, id);
        if (result != null) {
            int errorCode = result.optInt("errcode");
            String errorMessage = result.optString("errmsg");
            JSONObject data = result.optJSONObject("data");
            if (data == null || errorCode != 0 || TextUtils.isEmpty(data.optString("yrz_access_token"))) {
                ExecutorProvider.getInstance().createExecutor().execute(() -> {
                    notifyResult(resultCallback, errorCode, errorMessage, result);
                });
                return null;
            }
        }
        return result;
    }

    private static void notifyResult(ApiCallback<JSONObject> callback,
                                     int errorCode,
                                     String errorMessage,
                                     JSONObject data) {
        callback.onFailure(errorCode, errorMessage, data);
    }

    @Override
    public void onSuccess(JSONObject result, int id) {
        if (result != null) {
            resultCallback.onSuccess(result);
        }
    }

}
