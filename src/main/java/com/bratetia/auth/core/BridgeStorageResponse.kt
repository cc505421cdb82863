/*
 * Gson-serialised reply that pairs a storage key with its data.
 */
package com.bratetia.auth.core

import com.google.gson.annotations.SerializedName

data class BridgeStorageResponse(
    @SerializedName("key")
    private val key: String?,
    @SerializedName("data")
    private val data: Any?,
)
