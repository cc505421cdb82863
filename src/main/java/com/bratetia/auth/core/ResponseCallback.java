/*
 * Hooks for one HTTP request: parseResponse turns the response into T, then onSuccess or onError
 * reports the outcome and onAfter runs last. The id ties each call to its request. Only parsing
 * and reporting are abstract.
 */
package com.bratetia.auth.core;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class ResponseCallback<T>{

    public void onBefore(Request request, int id){}

    public abstract T parseResponse(Response response, int id) throws Exception;

    public abstract void onSuccess(T o, int id);

    public abstract void onError(Call call, Response response, AuthError err, int id);

    public void onAfter(int id){}

    /**
     * Upload progress of a request body (FileUploadRequest), on the manager's executor.
     */
    public void onProgress(long bytesWritten, long contentLength, int id){}

    /**
     * Shared no-op callback that parses every response to null.
     */
    public static ResponseCallback<Object> EMPTY_CALLBACK = new ResponseCallback<Object>() {
        @Override
        public Object parseResponse(Response response, int id) throws Exception {
            return null;
        }

        @Override
        public void onSuccess(Object o, int id) {

        }

        @Override
        public void onError(Call call, Response response, AuthError err, int id) {

        }
    };
}
