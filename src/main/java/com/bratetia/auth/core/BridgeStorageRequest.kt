/*
 * Gson-mapped storage request carrying a key, JSON data, scopes, source and uid; every field has a
 * default, so absent JSON fields keep these defaults.
 */
package com.bratetia.auth.core

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The JSON field "public" is read into isOpen and defaults to true.
 */
data class BridgeStorageRequest(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("data")
    val data: JsonElement? = null,
    @SerializedName("scope")
    val scope: List<String>? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("sync")
    private val sync: Boolean = false,
    @SerializedName("public")
    val isOpen: Boolean = true,
    @SerializedName("uid")
    val uid: String? = null,
)
