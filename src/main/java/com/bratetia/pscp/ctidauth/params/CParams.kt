/*
 * Holds the inputs for one identity authentication request; json builds a new JSONObject from them
 * on every read.
 */
package com.bratetia.pscp.ctidauth.params

import org.json.JSONObject

class CParams(
    val jwToken: String,
    val faceInfo: String,
    val idCardAuthData: String,
    val bizSeq: String,
) {
    var appName: String? = null

    val json: JSONObject
        get() {
            return JSONObject().apply {
                put("jwToken", jwToken)
                put("faceInfo", faceInfo)
                put("idCardAuthData", idCardAuthData)
                put("bizSeq", bizSeq)
                // A null appName is sent as an empty string, so the key is always present.
                put("appName", appName ?: "")
            }
        }

}
