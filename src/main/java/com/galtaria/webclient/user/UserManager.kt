/*
 * Keeps the current wallet user in memory on a singleton, backed by the UserInfoProvider that the
 * host registers in SessionCache. saveUserInfo stores the parsed object and passes the raw JSON to
 * the provider. Reading userInfo with nothing in memory reloads it from the provider.
 */
package com.galtaria.webclient.user

import com.galtaria.webclient.provider.SessionCache
import com.galtaria.webclient.provider.UserInfoProvider
import org.json.JSONArray
import org.json.JSONObject

/**
 * The wallet user that the pages hand over (walletStorage.put "userInfo") and read back through
 * the User plugin. The host's UserInfoProvider keeps it.
 */
class UserManager private constructor() {

    var appType: String? = null

    var userInfo: UserInfo? = null
        get() {
            // Only a null field triggers the reload, so once a user is set, the in-memory value
            // wins until it is replaced.
            if (field == null) {
                val saved = provider()?.getUserInfo()
                // An empty or missing saved string leaves the field null. A malformed one makes
                // JSONObject throw out of this getter.
                if (!saved.isNullOrEmpty()) field = UserInfo.parse(saved)
            }
            return field
        }

    companion object {
        val instance = UserManager()

        private fun provider(): UserInfoProvider? =
            SessionCache.getCacheMap()[UserInfoProvider::class.java.name] as? UserInfoProvider

        fun saveUserInfo(userInfo: String) {
            // Parsing comes first, so malformed JSON throws before the provider is written and the
            // previously saved value stays.
            instance.userInfo = UserInfo.parse(userInfo)
            provider()?.saveUserInfo(userInfo)
        }
    }
}

class UserInfo(
    val ipRid: String?,
    val ipTid: String?,
    val operatorNo: String?,
    val productNo: String?,
    val sessionKey: String?,
    /** entries {type, ipRid} */
    val ipRidList: JSONArray?
) {
    companion object {
        /**
         * The null fallbacks make any missing key come back as null, not as an empty string.
         */
        fun parse(json: String): UserInfo {
            val obj = JSONObject(json)
            return UserInfo(
                obj.optString("ipRid", null),
                obj.optString("ipTid", null),
                obj.optString("operatorNo", null),
                obj.optString("productNo", null),
                obj.optString("sessionKey", null),
                obj.optJSONArray("ipRidList")
            )
        }
    }
}
