/*
 * Writes debug and info messages to logcat under a fixed tag or a given one. It joins varargs with
 * spaces, splits long texts into chunks and indents JSON.
 */
package com.sy.commonsdk.util;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LogUtils {

    private static final String TAG = "LogUtils";
    /**
     * Logcat cuts a line at about 4 KB, so longer texts go out in chunks.
     */
    private static final int CHUNK = 3000;

    private LogUtils() {
    }

    /**
     * d and i send the whole joined text in one call, so they are not chunked.
     */
    public static void d(Object... contents) {
        Log.d(TAG, join(contents));
    }

    public static void i(Object... contents) {
        Log.i(TAG, join(contents));
    }

    public static void debugInfo(String message) {
        debugInfo(TAG, message);
    }

    public static void debugInfo(String tag, String message) {
        Log.d(tag, message == null ? "null" : message);
    }

    public static void debugLongInfo(String message) {
        if (message == null) {
            Log.d(TAG, "null");
            return;
        }
        // A 7000-character text goes out as 3000, 3000 and 1000 characters; an empty text logs
        // nothing.
        for (int start = 0; start < message.length(); start += CHUNK) {
            Log.d(TAG, message.substring(start, Math.min(message.length(), start + CHUNK)));
        }
    }

    /**
     * Logs a JSON text indented; a text that is not JSON is logged as it is.
     */
    public static void json(String json) {
        String text = json;
        if (!TextUtils.isEmpty(json)) {
            try {
                String trimmed = json.trim();
                // Only texts starting with { or [ are parsed, and they are indented by 2 spaces; a
                // parse failure keeps the original, and null reaches debugLongInfo as "null".
                if (trimmed.startsWith("{")) {
                    text = new JSONObject(trimmed).toString(2);
                } else if (trimmed.startsWith("[")) {
                    text = new JSONArray(trimmed).toString(2);
                }
            } catch (JSONException ignored) {
            }
        }
        debugLongInfo(text);
    }

    private static String join(Object... contents) {
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            // A space goes only after text already written, so an empty first item gets no
            // separator; null items append as "null".
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(content);
        }
        return sb.toString();
    }
}
