package com.galtaria.webclient.util

import org.json.JSONObject

/**
 * Reads optional plugin arguments from the page's JSON: a missing key gives null.
 */
object JsonArgs {

    fun string(args: JSONObject?, key: String): String? {
        if (args == null || !args.has(key) || args.isNull(key)) return null
        return args.optString(key)
    }

    fun boolean(args: JSONObject?, key: String): Boolean? {
        if (args == null || !args.has(key) || args.isNull(key)) return null
        return args.optBoolean(key)
    }

    fun jsonObj(args: JSONObject?, key: String): JSONObject? {
        return args?.optJSONObject(key)
    }
}
