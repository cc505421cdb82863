package com.galtaria.webclient.util

import org.json.JSONObject

/**
 * Builds the JSON result sent back to the page.
 */
class JsonBuilder {
    private val json = JSONObject()

    fun put(key: String, value: Any?): JsonBuilder {
        json.put(key, value)
        return this
    }

    fun build(): JSONObject = json
}
