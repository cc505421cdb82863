/*
 * Stores a session-level value from the setSessionGlobalData bridge call. The key is validated
 * first. The payload is then converted to a string with the host's converter. The result is
 * written through putRecord by key alone for isOpen requests, or through putSession scoped by page
 * host or URL and scope otherwise. Success carries no data.
 */
package com.bratetia.auth.core

import com.bratetia.auth.DGAuthCode

/**
 * 存储 Session 级别的数据
 */
internal class SetSessionGlobalDataHandler : BaseHandler<BridgeStorageRequest>() {

    @Throws(InterruptedException::class)
    override fun invoke(source: BridgeSource, param: BridgeStorageRequest): ApiResult {

        // Here the key is checked before conversion, so rejected requests never reach the
        // converter.
        if (param.key.isNullOrEmpty()) {
            return ApiResult.failure(
                DGAuthCode.INVALID_PARAMETER_TYPE.code,
                "key 不可为空"
            )
        }
        val host = source.sourceHost()
        val container = BridgeHostManager.getInstance().getHostConfigByHost(host)
        // The cast requires the converter to return a String or null.
        val value = container.getConverter(param.data).convert(param.data) as String?


        /**
         * app 级别的直接存储，不用传 host
         */
        if (param.isOpen) {
            StorageManager.repository.putRecord(param.key, value)
        } else {
            // This cast makes IBridgePageModel a precondition for non-open session writes.
            val bridgePage = (source as IBridgePageModel).pageConfig()

            // Host falls back to URL when empty, and uid is not part of this scope.
            StorageManager.repository.putSession(
                param.key, value,
                bridgePage.bridgePageInfo.let { if (it.pageHost.isNullOrEmpty()) it.pageUrl else it.pageHost }, param.scope
            )
        }

        return ApiResult.success(null)
    }

    @Throws(InterruptedException::class)
    override fun invoke(source: BridgeSource, param: BridgeStorageRequest, callback: ResultCallback) {
        callback.onResult(invoke(source, param))
    }

    override fun getName(): String {
        return "setSessionGlobalData"
    }
}
