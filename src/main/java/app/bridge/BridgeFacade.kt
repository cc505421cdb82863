/*
 * Routes a JavaScript bridge call to native code by reflection. It parses the optional param into
 * JSON, looks for a registered handler class with a public method named after the action that
 * takes (String, JSONObject), and invokes that method on a new instance with the callback key. If
 * no class matches or the call throws, an error BridgeResult with errcode "0" is posted to the web
 * view as a CallbackRunnable, so the page's callback still runs.
 */
package app.bridge

import android.util.Log
import app.bridge.result.BridgeResult
import org.json.JSONObject
import java.lang.reflect.Method

object BridgeFacade {
    /**
     * mutableSetOf keeps insertion order, so the first registered class that declares the action
     * is the one used. Each class needs a public no-arg constructor for newInstance.
     */
    val handlerClasses = mutableSetOf<Class<Any>>()

    fun dispatchEvent(action: String, param: String?, callbackKey: String) {
        Log.d("BridgeFacade", "event :: $param")
        var jsonParam: JSONObject? = null
        if (param != null) {
            try {
                // On malformed JSON, jsonParam stays null. The handler still runs and receives
                // null.
                jsonParam = JSONObject(param)
            } catch (e: Exception) {
                Log.d("BridgeFacade", "param to json error")
            }
        }
        Log.d("BridgeFacade", "invokeNativeEvent")
        // First registered class that declares a public (String, JSONObject) method named after the action
        var handlerClass: Class<Any>? = null
        var method: Method? = null
        for (clazz in handlerClasses) {
            method = try {
                // getMethod sees only public methods, inherited ones included. A missing method
                // throws NoSuchMethodException, which skips to the next class.
                clazz.getMethod(action, String::class.java, JSONObject::class.java)
            } catch (e: Exception) {
                Log.d("BridgeFacade", "getMethod err")
                continue
            }
            handlerClass = clazz
            break
        }
        if (handlerClass != null && method != null) {
            try {
                // Each call gets a new handler instance, so handlers keep no state between calls.
                // Exceptions thrown inside the handler arrive wrapped and are caught below.
                method.invoke(handlerClass.newInstance(), callbackKey, jsonParam)
            } catch (e: Exception) {
                e.printStackTrace()
                val paramError = BridgeResult("0", "\u8c03\u7528\u65b9\u6cd5\u5931\u8d25", null)
                Log.d("BridgeHelper", "postBridgeCall :: $callbackKey  :: $paramError")
                // The safe call means no callback is sent while the web view is null.
                WebViewHolder.webview?.post(CallbackRunnable(callbackKey, paramError))
            } 
        } else {
            val paramError = BridgeResult("0", "\u8c03\u7528\u65b9\u6cd5\u4e0d\u5b58\u5728", null)
            Log.d("BridgeHelper", "postBridgeCall :: $callbackKey  :: $paramError")
            WebViewHolder.webview?.post(CallbackRunnable(callbackKey, paramError))
        }
    }
}
