package com.bratetia.pscp.http.data

/**
 * A response with a string errcode and errmsg that wraps a CheckData payload.
 */
data class CheckRes(
    val errcode: String,
    val errmsg: String,
    val data: CheckData
)
