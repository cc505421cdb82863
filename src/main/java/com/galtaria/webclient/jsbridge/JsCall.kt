/*
 * Holds one JS-to-native request and runs it on an executor thread. The chained setters fill it,
 * then run passes the fields to PluginInvoker.execute. Failures that escape execute are reported
 * back through a callBackJs script evaluated in the WebView on the UI thread.
 */
package com.galtaria.webclient.jsbridge

import android.app.Activity
import android.webkit.WebView
import org.json.JSONObject

/**
 * javacall
 *
 */
class JsCall(private val invoker: PluginInvoker?) : JsCallBuilder {
    private var requestId: String? = null
    private var args: JSONObject? = null
    private var service: String? = null
    private var action: String? = null
    private var webView: WebView? = null
    override fun setService(service: String?): JsCallBuilder {
        this.service = service
        return this
    }

    override fun setAction(action: String?): JsCallBuilder {
        this.action = action
        return this
    }

    /**
     * 添加参数
     */
    override fun setArgs(args: JSONObject?): JsCallBuilder {
        this.args = args
        return this
    }

    override fun setWebView(webView: WebView?): JsCallBuilder {
        this.webView = webView
        return this
    }

    override fun setRequestId(requestId: String?): JsCallBuilder {
        this.requestId = requestId
        return this
    }

    /**
     * 调用js callbackid
     */
    fun evaluateCallback(callbackId: String?) {
        // The WebView's context must be an Activity, because the cast is what reaches
        // runOnUiThread.
        val context = webView!!.context
        (context as Activity).runOnUiThread {
            try {
                webView!!.loadUrl("javascript:BestpayHtml5.callBackJs(" + jsString(callbackId) + "," + jsString(requestId)
                        + ")")
            } catch (e: NullPointerException) {
                // 如果web在退出时候正好有一个回调，则会造成空异常
            }
        }
    }

    /**
     * 生成js字符串字面量
     */
    private fun jsString(value: String?): String {
        return JSONObject.quote(value.toString()).replace("%", "\\u0025")
    }

    override fun run() {
        try {
            invoker!!.execute(service!!, action!!, args!!, requestId!!)
        } catch (e: PluginNotFoundException) {
            evaluateCallback(e.message)
        } catch (e: Exception) {
            evaluateCallback(e.message)
        }

    }
}
