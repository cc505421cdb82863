/*
 * Reads one stored string for the getLocalGlobalData bridge call. Requests flagged isOpen read
 * app-wide config by key alone. Other requests read a signed token keyed by key, page host, uid
 * and source. The raw string is then passed through the converter registered for the caller's
 * host. An empty or missing value ends in DATA_DOES_NOT_EXIST.
 */
package com.bratetia.auth.core

import com.bratetia.auth.DGAuthCode

/**
 * 获取本地存储的数据
 */
internal class GetLocalGlobalDataHandler : BaseHandler<BridgeStorageRequest>() {

    @Throws(InterruptedException::class)
    override fun invoke(source: BridgeSource, param: BridgeStorageRequest): ApiResult {
        // A null or empty key is rejected before any storage access.
        if (param.key.isNullOrEmpty()) {
            return ApiResult.failure(
                DGAuthCode.INVALID_PARAMETER_TYPE.code,
                "key 不可为空"
            )
        }

        /**
         * app 级别的不用传 host
         */
        val value = if (param.isOpen) {
            StorageManager.repository.getConfig(param.key)?.value
        } else {
            // The cast requires non-open sources to implement IBridgePageModel. The page host
            // falls back to the page URL when empty.
            val bridgePage = (source as IBridgePageModel).pageConfig()
            StorageManager.repository.getSignedToken(
                param.key, bridgePage.bridgePageInfo.let { if (it.pageHost.isNullOrEmpty()) it.pageUrl else it.pageHost }, param.uid,
                param.source
            )?.value
        }

        val host = source.sourceHost()
        val container = BridgeHostManager.getInstance().getHostConfigByHost(host)
        // If the converter returns null, the raw stored string is sent back unchanged.
        val result = container.getConverter(Any::class.java).convert(value) ?: value

        // The emptiness test looks at the raw stored string, not at the converted result.
        return if (value.isNullOrEmpty()) {
            ApiResult.failure(DGAuthCode.DATA_DOES_NOT_EXIST.code, DGAuthCode.DATA_DOES_NOT_EXIST.msg)
        } else {
            ApiResult.success(BridgeStorageResponse(param.key, result))
        }
    }

    @Throws(InterruptedException::class)
    override fun invoke(source: BridgeSource, param: BridgeStorageRequest, callback: ResultCallback) {
        // The callback form runs the synchronous lookup on the calling thread and passes its
        // result on.
        callback.onResult(invoke(source, param))
    }

    override fun getName(): String {
        return "getLocalGlobalData"
    }
}
