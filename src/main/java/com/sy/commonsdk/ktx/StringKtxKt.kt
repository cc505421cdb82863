/*
 * Appends params with '&' when the URL already contains both '?' and '=', otherwise with '?'; null
 * or empty params return the URL unchanged.
 */
package com.sy.commonsdk.ktx

fun String.addUrlParams(params: String?): String {
    if (params.isNullOrEmpty()) return this
    var url = this
    url += if (contains("?") && contains("=")) {
        "&$params"
    } else {
        "?$params"
    }
    return url
}
