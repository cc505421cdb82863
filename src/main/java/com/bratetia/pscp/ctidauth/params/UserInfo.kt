/*
 * A person's name and certificate number with its validity dates; toJson builds a flat JSONObject,
 * which VParams nests under userInfo.
 */
package com.bratetia.pscp.ctidauth.params

import org.json.JSONObject

class UserInfo(
    val userName: String,
    val certNo: String,
    val certEffDate: String,
    val certExpDate: String,
) {
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("userName", userName)
            put("certNo", certNo)
            put("certEffDate", certEffDate)
            put("certExpDate", certExpDate)
        }
    }
}
