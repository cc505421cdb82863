/*
 * The result a JS bridge call returns to the page. toJson turns it into a JSON object with
 * message, a numeric status and an optional code. The constructors chain: the code constructor
 * calls the status constructor, and the message-only constructor calls the status constructor with
 * OK. The companion factories are shorthands for an empty OK result and for ERROR results.
 */
package com.galtaria.webclient.jsbridge

import org.json.JSONException
import org.json.JSONObject

/**
 * jsresult
 *
 */
class JsResult {

    /**
     * status：0成功，1失败
     */
    var status: Status = Status.OK

    /**
     * message :返回信息
     */
    var message: Any? = null
    /**
     * 错误码
     */
    var code: String? = null

    enum class Status private constructor(value: Int) {
        OK(0), ERROR(1), ILLIGAL(2)
    }

    /**
     * constructor
     */
    constructor(message: Any?) : this(message, Status.OK) {}

    /**
     * constructor
     *
     * @param status    0：成功，1：失败,2:非法访问
     */
    constructor(message: Any?, status: Status) {
        this.message = message
        this.status = status
    }

    /**
     * constructor
     */
    constructor(code: String?, message: Any?, status: Status) : this(message, status) {
        this.code = code
    }

    /**
     * @return json string
     */
    fun toJson(): String {
        val jo = JSONObject()
        try {
            // A null message removes the key, so the JSON then has no message field.
            jo.put("message", message)
            // The ordinal is what gets sent, so OK, ERROR and ILLIGAL become 0, 1 and 2.
            // Reordering the constants changes what the page receives.
            jo.put("status", status.ordinal)
            if (code != null)
                jo.put("code", code.toString())
            return jo.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
            // put throws for values such as a non-finite Double message, and the result is then
            // "{}".
            return "{}"
        }

    }

    companion object {
        fun createEmpty(): JsResult {
            // Gives status OK with message "", so toJson yields message "" and status 0.
            return JsResult("")
        }

        fun error(message: String?): JsResult {
            return JsResult(message, Status.ERROR)
        }

        fun errorWithCode(code: String?, message: String?): JsResult {
            return JsResult(code, message, Status.ERROR)
        }
    }
}
