/*
 * A singleton that scans the list in order and returns the ipRid of the first entry whose type
 * matches. Entries that are not objects are skipped, and no match gives null.
 */
package com.galtaria.webclient.user

import org.json.JSONArray

/**
 * Picks the ipRid of one type from the user's ipRidList.
 */
class IpRidResolver private constructor() {

    fun resolve(ipRidList: JSONArray, type: String): String? {
        for (i in 0 until ipRidList.length()) {
            val item = ipRidList.optJSONObject(i) ?: continue
            if (type == item.optString("type")) {
                // If the matching entry has no ipRid key, the null fallback is returned.
                return item.optString("ipRid", null)
            }
        }
        return null
    }

    companion object {
        val instance = IpRidResolver()
    }
}
