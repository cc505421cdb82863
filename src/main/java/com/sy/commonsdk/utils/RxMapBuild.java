/*
 * Fluent builder for a request-parameter map that can be serialised with Gson into a JSON OkHttp
 * request body.
 */
package com.sy.commonsdk.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RxMapBuild {

    private Map<String, Object> mMap = null;

    public RxMapBuild(Map<String, Object> mMap) {
        this.mMap = mMap;
    }

    public static RxMapBuild created() {
        return new RxMapBuild(new HashMap<>());
    }

    public RxMapBuild put(String key, Object obj) {
        // Null or empty keys are dropped silently. For example, created().put("a", 1).put("",
        // 2).build() yields only {a=1}.
        if (!TextUtils.isEmpty(key)) {
            mMap.put(key, obj);
        }
        return this;
    }

    /**
     * Returns the backing map itself, so later put calls still change it.
     */
    public Map<String, Object> build() {
        return mMap;
    }

    public RequestBody buildRequestBody() {
        String result = new Gson().toJson(build());
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), result);
    }

    public RequestBody buildRequestBody(String result) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), result);
    }
}
