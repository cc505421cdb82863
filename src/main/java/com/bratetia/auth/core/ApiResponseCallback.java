/*
 * Adapts a JsonResponseCallback to an ApiCallback: the superclass receives successCallback, while
 * onSuccess casts each result to JSONObject, ignores the int argument and forwards the object to
 * responseCallback.
 */
package com.bratetia.auth.core;

import org.json.JSONObject;

class ApiResponseCallback extends AuthClient.JsonResponseCallback {

    final ApiCallback callback;

    ApiResponseCallback(final AuthClient module, ApiCallback successCallback, final ApiCallback responseCallback) {
        super(successCallback);
        this.callback = responseCallback;
    }

    @Override
    public void onSuccess(Object object, int i) {
        JSONObject jsonObject = (JSONObject) object;
        this.callback.onSuccess(jsonObject);
    }
}
