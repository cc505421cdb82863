/*
 * Wraps a JSONObject in a chainable put that swallows exceptions, so a rejected value is silently
 * dropped.
 */
package com.galtaria.scan.web;

import org.json.JSONObject;

public class JsonBuilder {

    public JSONObject json = new JSONObject();

    public JsonBuilder put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (Exception ignored) {

        }
        return this;
    }

    public JSONObject getJson() {
        return json;
    }
}
