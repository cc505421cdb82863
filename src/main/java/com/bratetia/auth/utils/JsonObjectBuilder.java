/*
 * Wraps JSONObject.put so calls can be chained; a rejected put, such as a NaN number or a null
 * key, is logged and skipped while the chain continues.
 */
package com.bratetia.auth.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chained puts into a JSONObject.
 */
public final class JsonObjectBuilder {

    private final JSONObject json = new JSONObject();

    public JsonObjectBuilder put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Logger.error(e, "JsonObjectBuilder put " + key);
        }
        return this;
    }

    public JSONObject build() {
        return json;
    }
}
