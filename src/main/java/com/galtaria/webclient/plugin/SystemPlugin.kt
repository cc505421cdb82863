/*
 * Bridge actions that the page calls by name through @JsAction. Each action replies through
 * BasePlugin's send methods using the callbackId it was given. checkUpdate answers from a
 * CallbackRegistrar in SessionCache, or reports the latest version when none is there.
 * clearWebviewCache clears the cache and confirms. takeScreenshot toggles FLAG_SECURE on the host
 * window. checkPermission sends no reply.
 */
package com.galtaria.webclient.plugin

import android.view.WindowManager
import com.galtaria.webclient.jsbridge.JsAction
import com.galtaria.webclient.plugin.base.BasePlugin
import com.galtaria.webclient.provider.CallbackRegistrar
import com.galtaria.webclient.provider.SessionCache
import com.galtaria.webclient.util.JsonArgs
import com.galtaria.webclient.util.JsonBuilder
import com.galtaria.webclient.util.WebViewCacheUtil
import org.json.JSONObject

class SystemPlugin : BasePlugin() {

    /**
     * 检查版本
     */
    @JsAction("checkUpdate")
    fun checkUpdate(
        args: JSONObject?,
        callbackId: String?
    ) {
        // The registrar is looked up with its class name as the key. If the host has not stored
        // one, the default answer below is used.
        val cache = SessionCache.getCacheMap()
            .get(CallbackRegistrar::class.java.name)
        if (cache != null && cache is CallbackRegistrar) {
            // The reply waits until the registrar invokes this lambda. If it never does, the page
            // gets no result for this callbackId.
            cache.register { updateRet ->
                val obj = JsonBuilder()
                    .put("isLatestVersion", updateRet)
                    .build()
                sendJsResult(obj, callbackId)
            }
        } else {
            // Without a registrar, the page is told it already has the latest version.
            sendJsResult(JsonBuilder().put("isLatestVersion", true).build(), callbackId)
        }
    }

    /**
     * 清空缓存
     */
    @JsAction("clearWebviewCache")
    fun clearWebviewCache(
        args: JSONObject?,
        callbackId: String?
    ) {
        WebViewCacheUtil.clearWebViewCache(context)
        sendJsSuccessResult("清除缓存成功", callbackId)
    }

    /**
     * 屏幕录屏、截图控制
     */
    @JsAction("takeScreenshot")
    fun takeScreenshot(
        args: JSONObject?,
        callbackId: String?
    ) {
        // Window flags are changed on the UI thread, and the reply is sent only after the flag has
        // changed.
        context.runOnUiThread {
            // An absent, null or false value for register blocks capture. For example,
            // {"register":true} clears FLAG_SECURE, while {} or null args set it.
            val registerShot = args?.let { JsonArgs.boolean(it, "register") } ?: false
            if (registerShot.not()) {
                context.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                context.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            sendJsSuccessMsg(callbackId)
        }
    }

    /**
     * 权限检测，暂为空实现
     */
    @JsAction("checkPermission")
    fun checkPermission(
        args: JSONObject?,
        callbackId: String?
    ) {
    }
}
