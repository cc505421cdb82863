/*
 * Process-wide key-value store, created on first access through CacheAccessor.
 */
package com.galtaria.webclient.provider

import android.text.TextUtils
import java.util.concurrent.ConcurrentHashMap

class SessionCache {
    companion object CacheAccessor {
        private val cache = lazy { ConcurrentHashMap<String, Any>() }

        fun getCacheMap() = cache.value

        fun put(key: String, value: Any?) {
            // Empty keys and null values are ignored, since ConcurrentHashMap throws on a null
            // value.
            if (TextUtils.isEmpty(key) || value == null) return
            getCacheMap()[key] = value
        }
    }
}
