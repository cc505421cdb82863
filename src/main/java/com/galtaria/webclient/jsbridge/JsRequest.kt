/*
 * Holds the parsed request envelope from JavaScript: a callback id, the cmd text naming the
 * target, and the args text.
 */
package com.galtaria.webclient.jsbridge

import java.io.Serializable
import org.json.JSONObject

/**
 * webview request
 *
 */
class JsRequest : Serializable {
    /**
     * 回调jsid
     */
    var callbackId: String?  =null
    /**
     * cmd{service:action}
     */
    var cmd:String? = null
    /**
     * 参数
     */
    var args: String? = null

    companion object {

        /**
         * json格式参数解析
         */
        fun parse(JsRequestStr: String): JsRequest {
            val result = JsRequest()
            try {
                val json = JSONObject(JsRequestStr)
                // Each key is copied only if present, so absent keys stay null. getString coerces
                // non-string values, so a nested object arrives as JSON text. Any failure becomes
                // an IllegalArgumentException.
                if (json.has("callbackId")) {
                    result.callbackId = json.getString("callbackId")
                }
                if (json.has("cmd")) {
                    result.cmd = json.getString("cmd")
                }
                if (json.has("args")) {
                    result.args = json.getString("args")
                }
            } catch (e: Throwable) {
                throw IllegalArgumentException("Malformed JsRequest string", e)
            }

            return result
        }
    }
}
