/*
 * Lets web pages add to or replace the WebView's user agent. Both actions check the argument and
 * change the setting on the UI thread. They report success without waiting for that change to
 * happen.
 */
package com.galtaria.webclient.plugin

import com.galtaria.webclient.jsbridge.JsAction
import com.galtaria.webclient.plugin.base.BasePlugin
import com.galtaria.webclient.util.JsonArgs
import org.json.JSONObject

class Other : BasePlugin() {

    /**
     * 加 user_agent
     */
    @JsAction("appendUserAgent")
    fun appendUserAgent(
        args: JSONObject?,
        callbackId: String?
    ) {
        val userAgentAppend = JsonArgs.string(args!!, "userAgentAppend")
        if (userAgentAppend.isNullOrEmpty().not()) {
            //主线程执行
            context.runOnUiThread {
                // Example: a UA of "Mozilla/5.0 X" with append "Foo" becomes "Mozilla/5.0 X Foo".
                // Each call appends again, so repeated calls repeat the suffix.
                controller.getWebView()!!.settings.userAgentString =
                    controller.getWebView()!!.settings.userAgentString + " " + userAgentAppend
            }
            sendJsSuccessMsg(callbackId)
        } else {
            sendJsErrorMsg("userAgentAppend值不能为空", callbackId)
        }
    }

    /**
     * 替换user_agent
     */
    @JsAction("replaceUserAgent")
    fun replaceUserAgent(
        args: JSONObject?,
        callbackId: String?
    ) {
        val userAgent = JsonArgs.string(args!!, "userAgent")
        // An empty or missing userAgent is rejected, so the agent cannot be set to an empty string
        // through this action.
        if (userAgent.isNullOrEmpty().not()) {
            //主线程执行
            context.runOnUiThread {
                controller.getWebView()!!.settings.userAgentString = userAgent
            }
            sendJsSuccessMsg(callbackId)
        } else {
            sendJsErrorMsg("userAgent值不能为空", callbackId)
        }
    }
}
