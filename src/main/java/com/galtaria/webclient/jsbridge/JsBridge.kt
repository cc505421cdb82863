/*
 * Turns JavaScript messages from a WebView into plugin calls. postMessage parses the request
 * envelope, parses its cmd text again into service and action, and hands a JsCall that shares one
 * PluginInvoker to a cached thread pool.
 */
package com.galtaria.webclient.jsbridge

import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.galtaria.webclient.util.WebViewContainer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject

/**
 * webview js桥接
 *
 */
class JsBridge
/**
 * @param controller 控制器
 */
(private val controller: WebViewContainer) {
    private val invoker: PluginInvoker
    private val executor: ExecutorService

    init {
        invoker = PluginInvoker(this.controller)
        executor = Executors.newCachedThreadPool()
    }

    /**
     * 接收js请求
     *
     * @throws JSONException
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun postMessage(request: String) {
        val jsRequest = JsRequest.parse(request)
        val target = JsTarget.parse(jsRequest.cmd)

        // A missing or empty args would make the JSONObject constructor below throw, so it
        // defaults to an empty object.
        if (TextUtils.isEmpty(jsRequest.args)) {
            jsRequest.args = "{}"
        }
        val call: JsCallBuilder = JsCall(invoker)
        call.setService(target.service).setAction(target.action).setRequestId(jsRequest.callbackId)
                .setWebView(controller.getWebView()).setArgs(JSONObject(jsRequest.args!!))
        // Submitting returns at once, so the JS caller does not wait for the plugin to run.
        executor.submit(call)
    }
}
