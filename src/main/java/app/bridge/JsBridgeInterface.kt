/*
 * Receives calls from page JavaScript: tbsBridgeCall parses a single JSON string holding action,
 * param and callbackKey, and hands them to BridgeFacade.dispatchEvent.
 */
package app.bridge

import android.app.Activity
import android.util.Log
import android.webkit.JavascriptInterface
import app.bridge.result.BridgeResult
import org.json.JSONObject

class JsBridgeInterface(context: Activity) {
    // 创建注入方法
    @JavascriptInterface
    fun tbsBridgeCall(s: String?) {
        try {
            // A null or malformed string throws here. The catch below only logs it, and no reply
            // reaches the page.
            val paramJSON = JSONObject(s)
            Log.i("jsInterface", paramJSON.toString())
            val action = paramJSON.getString("action")
            // optString returns "" when param is absent. dispatchEvent then fails to parse it, and
            // the handler receives a null JSONObject.
            val param = paramJSON.optString("param")
            // getString throws when callbackKey is missing, so the call is dropped without a
            // callback.
            val callbackKey = paramJSON.getString("callbackKey")
            if (action == null) {
                if (callbackKey != null) {
                    val paramError = BridgeResult("0", "\u8bf7\u8f93\u5165\u8c03\u7528\u7684\u65b9\u6cd5", null)
                    Log.d("BridgeHelper", "postBridgeCall :: $callbackKey  :: $paramError")
                    WebViewHolder.webview?.post(CallbackRunnable(callbackKey, paramError))
                }
                return
            }
            BridgeFacade.dispatchEvent(action, param, callbackKey)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
