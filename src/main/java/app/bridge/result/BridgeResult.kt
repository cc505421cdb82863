/*
 * Result envelope, serialised as a JSON object with errcode, errmsg and data keys.
 */
package app.bridge.result

import org.json.JSONObject

class BridgeResult(
    private val errcode: String,
    private val errmsg: String,
    private val data: JSONObject?
) {
    override fun toString(): String {
        val jsonObject = mapOf(
            "errcode" to errcode,
            "errmsg" to errmsg,
            "data" to (data?.toString() ?: "")
        )
        return JSONObject(jsonObject).toString()
    }
}
