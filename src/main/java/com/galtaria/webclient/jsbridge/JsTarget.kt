/*
 * Parses cmd text into service and action names.
 */
package com.galtaria.webclient.jsbridge

import java.io.Serializable
import org.json.JSONObject

/**
 * webview 请求
 *
 */
class JsTarget : Serializable {
    var service: String? = null
    var action: String? = null

    companion object {

        fun parse(jsTargetStr: String?): JsTarget {
            val result = JsTarget()
            // Null or malformed input is swallowed and leaves null fields. JsCall.run then fails
            // on service!!, and that failure is reported through its JS callback.
            if (jsTargetStr != null)
                try {
                    val json = JSONObject(jsTargetStr)
                    if (json.has("service")) {
                        result.service = json.getString("service")
                    }
                    if (json.has("action")) {
                        result.action = json.getString("action")
                    }
                } catch (e: Throwable) {

                }

            return result
        }
    }
}
