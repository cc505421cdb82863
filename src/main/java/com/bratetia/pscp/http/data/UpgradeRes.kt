package com.bratetia.pscp.http.data

/**
 * A response holding only errcode and errmsg strings, with no payload.
 */
class UpgradeRes(
    val errcode: String,
    val errmsg: String,
)
