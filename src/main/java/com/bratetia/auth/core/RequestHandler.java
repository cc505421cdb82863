/*
 * Bridge action "request" that turns a JSON description of an HTTP call into a request builder,
 * runs it and hands a JSON summary of the reply back through the ResultCallback. invoke reads
 * method, header, data and url, picks a builder by method and content type, copies non-empty
 * headers onto it, then executes with a RequestResponseCallback. That callback turns a received
 * response into {data, statusCode, header}, including a response routed to onError. Only a failure
 * with no response reaches the caller as an error code and message.
 */
package com.bratetia.auth.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Request Handler
 *
 */
public class RequestHandler extends BaseBridgeAction {

    @Override
    public String getActionName() {
        return "request";
    }

    @Override
    @ExecuteOn(thread = 2)
    public void invoke(@NonNull BridgeSource source, @NonNull Object parameterObj, @NonNull ResultCallback resultCallback) {
        JSONObject requestParams = (JSONObject) parameterObj;
        RequestBuilder builder;
        // A missing method defaults to GET, and an empty string is mapped to GET below, but a
        // lower-case name such as "get" falls through to the default branch and is rejected.
        String method = requestParams.optString("method", "GET");
        JSONObject headers = requestParams.optJSONObject("header");

        // data is read as text; if the caller sent an object, optString yields its JSON text,
        // which the JSON builders send as the body.
        String data = requestParams.optString("data");

        // This is the media type for JSON bodies; a Content-Type header replaces it when one is
        // given and parses.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String contentType = null;
        if (headers != null) {
            // Only these three spellings are tried, so a mixed form such as "Content-type" is not
            // found and the JSON default stays.
            contentType = headers.optString("Content-Type");
            if (TextUtils.isEmpty(contentType)) {
                contentType = headers.optString("content-type");
            }
            if (TextUtils.isEmpty(contentType)) {
                contentType = headers.optString("CONTENT-TYPE");
            }
            if (!TextUtils.isEmpty(contentType)) {
                try {
                    // If parsing throws, the exception is ignored and the earlier media type is
                    // kept.
                    mediaType = MediaType.parse(contentType);
                } catch (Exception ignored) {
                }
            }
        }
        String url = requestParams.optString("url");
        // Only URLs starting with "http" pass, which covers both http and https; anything else
        // ends with error 10001 before any builder is made.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            resultCallback.onError(10001, "url不存在或格式错误");
            return;
        }

        String finalContentType = contentType;
        // Form encoding is chosen by substring match, so "application/x-www-form-urlencoded;
        // charset=utf-8" still counts as a form submit.
        boolean isFormSubmit = (finalContentType != null && finalContentType.contains("application/x-www-form-urlencoded"));
        if (TextUtils.isEmpty(method)) {
            method = "GET";
        }
        switch (method) {
            case "GET":
                // GET and form bodies take data as a JSON object flattened to string pairs, while
                // the JSON builders use the raw data text.
                builder = (new GetRequestBuilder()).setParams(buildQueryParams(requestParams.optJSONObject("data")));
                break;
            case "POST": {
                if (isFormSubmit) {
                    builder = (new PostFormBuilder()).params(buildQueryParams(requestParams.optJSONObject("data")));
                } else {
                    builder = (new PostJsonBuilder()).mediaType(mediaType).content(data);
                }
                break;
            }
            case "PUT": {
                if (isFormSubmit) {
                    builder = (new FileRequestParams()).params(buildQueryParams(requestParams.optJSONObject("data")));
                } else {
                    builder = (new PutJsonBuilder()).mediaType(mediaType).content(data);
                }
                break;
            }
            case "DELETE": {
                // DELETE ignores the content type and sends data as the body.
                builder = (new DeleteRequestBuilder("DELETE")).content(data);
                break;
            }
            default: {
                builder = null;
                break;
            }
        }

        // Any method other than GET, POST, PUT or DELETE leaves builder null and ends with error
        // 10001.
        if (builder == null) {
            resultCallback.onError(10001, "不支持该此类型的请求");
            return;
        }

        if (headers != null) {
            Iterator<String> keys = headers.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!TextUtils.isEmpty(key)) {
                    // Headers with empty values are skipped; Content-Type is also copied here as
                    // an ordinary header.
                    if (!TextUtils.isEmpty(headers.optString(key))) {
                        builder.addHeader(key, headers.optString(key));
                    }
                }
            }
        }

        // The outcome reaches resultCallback only through RequestResponseCallback.
        builder.url(url).build().execute(new RequestResponseCallback(resultCallback));
    }

    /**
     * Empty keys are dropped and each value is stringified with optString; LinkedHashMap keeps the
     * JSON key order for the query or form fields, and a null object yields an empty map.
     */
    private Map<String, String> buildQueryParams(JSONObject data) {
        Map<String, String> query = new LinkedHashMap<>();
        if (data != null) {
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                query.put(key, data.optString(key));
            }
        }
        return query;
    }

    private static class RequestResponseCallback extends ResponseCallback {

        private final ResultCallback callback;

        public RequestResponseCallback(ResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public Object parseResponse(Response response, int id) throws Exception {
            return parseResponse(response);
        }

        /**
         * Builds {data, statusCode, header}: header maps each response header name to the single
         * value headers.get returns for it, and data is the body text or null.
         */
        public JSONObject parseResponse(@NonNull Response response) throws Exception {

            Headers headers = response.headers();
            Set<String> names = headers.names();
            JSONObject header = new JSONObject();
            for (String key : names) {
                header.put(key, headers.get(key));
            }
            Map<String, Object> representation = new HashMap<>();
            ResponseBody body = null;

            try {
                body = response.body();

                representation.put("data", body != null ? body.string() : null);
                representation.put("statusCode", response.code());
                representation.put("header", header);
                return new JSONObject(representation);
            } catch (Exception e) {
                e.printStackTrace();
                representation.put("data", e.getMessage());
                representation.put("statusCode", response.code());
                representation.put("header", header);
                return new JSONObject(representation);
            } finally {
                // Closing the body here releases it whether reading succeeded or failed.
                if (body != null) {
                    try {
                        body.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        @Override
        public void onError(Call call, Response response, AuthError e, int id) {
            // With a response, the reply is parsed and delivered through onSuccess; if parsing
            // throws, the exception is swallowed and the caller gets no callback.
            if (response != null) {
                try {
                    //有响应时也按成功回调，由调用方根据statusCode判断请求是否成功
                    JSONObject jsonObj = parseResponse(response);
                    callback.onSuccess(jsonObj);
                } catch (Exception ignored) {
                }
            } else {
                // With no response, the failure's code and message go to the caller's onError.
                callback.onError(e.code, e.getMessage());
            }
        }

        @Override
        public void onSuccess(Object response, int id) {
            // The cast relies on parseResponse having produced a JSONObject.
            JSONObject jsonObj = (JSONObject) response;
            callback.onSuccess(jsonObj);
        }
    }
}
