/*
 * Pulls single typed values out of a JSON object text with org.json. parse turns the text into a
 * JSONObject or null, and each getter parses again, so reading several keys parses the text once
 * per key.
 */
package com.sy.commonsdk.util;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one value out of a JSON object text. A text that is empty or not an object, or a missing key,
 * gives the default value.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    private static JSONObject parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static String getString(String json, String key) {
        return getString(json, key, "");
    }

    public static String getString(String json, String key, String defaultValue) {
        JSONObject object = parse(json);
        // The isNull check makes an explicit null, as in {"a":null}, give the default and not the
        // text "null"; other values become text, so {"a":5} gives "5".
        if (object == null || !object.has(key) || object.isNull(key)) {
            return defaultValue;
        }
        return object.optString(key, defaultValue);
    }

    public static int getInt(String json, String key) {
        // -1 is the default here and in the two-argument getDouble.
        return getInt(json, key, -1);
    }

    public static int getInt(String json, String key, int defaultValue) {
        JSONObject object = parse(json);
        // A null value passes has and then fails getInt, which gives the default.
        if (object == null || !object.has(key)) {
            return defaultValue;
        }
        try {
            // org.json converts where it can, so "12" gives 12 and 3.9 gives 3; a value such as
            // "abc" throws and gives the default.
            return object.getInt(key);
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    public static long getLong(String json, String key, long defaultValue) {
        JSONObject object = parse(json);
        if (object == null || !object.has(key)) {
            return defaultValue;
        }
        try {
            return object.getLong(key);
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    public static double getDouble(String json, String key) {
        return getDouble(json, key, -1);
    }

    public static double getDouble(String json, String key, double defaultValue) {
        JSONObject object = parse(json);
        if (object == null || !object.has(key)) {
            return defaultValue;
        }
        try {
            return object.getDouble(key);
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    public static boolean getBoolean(String json, String key, boolean defaultValue) {
        JSONObject object = parse(json);
        if (object == null || !object.has(key)) {
            return defaultValue;
        }
        try {
            // The texts "true" and "false" in any case are accepted as well.
            return object.getBoolean(key);
        } catch (JSONException e) {
            return defaultValue;
        }
    }
}
