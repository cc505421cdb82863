/*
 * Stores a value sent by the setLocalGlobalData bridge call. The payload is first converted with
 * the converter registered for the caller's host. It is then written either to app-wide config
 * (isOpen) or as a signed token scoped by page host or URL, uid and scope. Success carries no
 * data.
 */
package com.bratetia.auth.core

import com.bratetia.auth.DGAuthCode

/**
 * 设置数据到本地
 */
internal class SetLocalGlobalDataHandler : BaseHandler<BridgeStorageRequest>() {

    @Throws(InterruptedException::class)
    override fun invoke(source: BridgeSource, param: BridgeStorageRequest): ApiResult {

        val host = source.sourceHost()
        val container = BridgeHostManager.getInstance().getHostConfigByHost(host)
        // Conversion runs before the key check. The cast requires the converter to return a String
        // or null.
        val value =  container.getConverter(param.data).convert(param.data) as String?

        if (param.key.isNullOrEmpty()) {
            return ApiResult.failure(
                DGAuthCode.INVALID_PARAMETER_TYPE.code,
                "key 不可为空"
            )
        }

        /**
         * app 级别的直接存储，不用传 host
         */
        if (param.isOpen) {
            // Open writes ignore host, uid and scope entirely.
            StorageManager.repository.putConfig(param.key, value)
        } else {
            val bridgePage = (source as IBridgePageModel).pageConfig()

            // The host-or-URL fallback matches the one used by GetLocalGlobalDataHandler when
            // reading signed tokens.
            StorageManager.repository.putSignedToken(
                param.key, value,
                bridgePage.bridgePageInfo.let { if (it.pageHost.isNullOrEmpty()) it.pageUrl else it.pageHost }, param.uid,
                param.scope
            )
        }

        return ApiResult.success(null)
    }

    @Throws(InterruptedException::class)
    override fun invoke(source: BridgeSource, param: BridgeStorageRequest, callback: ResultCallback) {
        callback.onResult(invoke(source, param))
    }

    override fun getName(): String {
        return "setLocalGlobalData"
    }
}
