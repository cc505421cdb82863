/*
 * Same parameters as CParams plus gid; json builds a new JSONObject on every read, so later
 * changes to appName show up.
 */
package com.bratetia.pscp.ctidauth.params

import org.json.JSONObject

class UParams(
    val jwToken: String,
    val gid: String,
    val faceInfo: String,
    val idCardAuthData: String,
    val bizSeq: String,
) {
    var appName: String? = null

    val json: JSONObject
        get() {
            return JSONObject().apply {
                put("gid", gid)
                put("idCardAuthData", idCardAuthData)
                put("bizSeq", bizSeq)
                // A null appName becomes an empty string instead of dropping the key.
                put("appName", appName ?: "")
                put("jwToken", jwToken)
                put("faceInfo", faceInfo)
            }
        }

}
