/*
 * Bridge handler named "clearCache" that ignores its parameters, clears the cache only when the
 * source implements CacheClearable, and reports success either way.
 */
package com.bratetia.auth.core

import org.json.JSONObject

/**
 * 清除缓存
 * [com.bratetia.auth.core.CacheClearable]
 */
class ClearCacheHandler : BaseHandler<JSONObject>() {

    override fun getName(): String = "clearCache"

    override fun invoke(source: BridgeSource, param: JSONObject): ApiResult {
        if (source is CacheClearable) {
            source.clearCache(false)
        }
        return ApiResult.success(null)
    }
}
