/*
 * Request parameters that carry a UserInfo; json builds a new JSONObject on every read from the
 * current field values.
 */
package com.bratetia.pscp.ctidauth.params

import org.json.JSONObject

class VParams(
    val jwToken: String,
    val faceInfo: String,
    val idCardAuthData: String,
    val bizSeq: String,
    val userInfo: UserInfo,
) {
    var appName: String? = null

    val json: JSONObject
        get() {
            return JSONObject().apply {
                put("idCardAuthData", idCardAuthData)
                put("bizSeq", bizSeq)
                // A null appName is sent as an empty string.
                put("appName", appName ?: "")
                // Nested as a JSON object, not as a string.
                put("userInfo", userInfo.toJson())
                put("faceInfo", faceInfo)
                put("jwToken", jwToken)
            }
        }

}
