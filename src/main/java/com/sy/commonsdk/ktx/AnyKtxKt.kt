/*
 * Serializes any object to JSON with a fresh Gson instance, returned as a string or as a UTF-8
 * JSON OkHttp request body.
 */
@file:JvmName("AnyKtxKt")

package com.sy.commonsdk.ktx

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

fun Any.toRequestBody(): RequestBody {
    return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(this))
}

fun Any.toJson(): String {
    return Gson().toJson(this)
}
