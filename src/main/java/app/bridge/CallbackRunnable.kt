/*
 * Returns a BridgeResult to the page by loading a javascript: URL that calls tbsBridge.__callback
 * with the quoted key and the result JSON.
 */
package app.bridge

import app.bridge.result.BridgeResult
import org.json.JSONObject

class CallbackRunnable(
    private val callbackKey: String,
    private val result: BridgeResult
) : Runnable {
    override fun run() {
        val key = escapePercent(JSONObject.quote(callbackKey))
        val payload = escapePercent(result.toString())
        WebViewHolder.webview!!
            .loadUrl("javascript: tbsBridge.__callback($key, $payload)")
    }

    private fun escapePercent(json: String): String = json.replace("%", "\\u0025")
}
