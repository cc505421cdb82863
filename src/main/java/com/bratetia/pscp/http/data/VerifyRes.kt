package com.bratetia.pscp.http.data

/**
 * A verification response carrying only errcode and errmsg strings.
 */
class VerifyRes(
    val errcode: String,
    val errmsg: String
)
