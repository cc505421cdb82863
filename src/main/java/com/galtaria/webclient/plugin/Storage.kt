/*
 * Reads and writes string values in named preference stores for web pages. Each call takes a
 * prefName and a key, opens that store through PreferenceStore, and answers with the value or a
 * status. Any exception, including one from a null args, is printed and returned as an error
 * message.
 */
package com.galtaria.webclient.plugin

import com.galtaria.webclient.jsbridge.JsAction
import com.galtaria.webclient.plugin.base.BasePlugin
import com.galtaria.webclient.util.JsonArgs
import com.galtaria.webclient.util.JsonBuilder
import com.galtaria.webclient.util.PreferenceStore
import org.json.JSONObject

class Storage : BasePlugin() {

    /**
     * 获取全局缓存
     */
    @JsAction("getValue")
    fun getValue(
        args: JSONObject?,
        callbackId: String?
    ) {
        try {
            val key = JsonArgs.string(args!!, "key")
            val prefName = JsonArgs.string(args, "prefName")
            // Both key and prefName must be non-empty. The error text sent otherwise speaks of
            // appid, meaning prefName here.
            if (key.isNullOrEmpty()
                    .not() && prefName.isNullOrEmpty().not()
            ) {
                val value = PreferenceStore.instance
                    .open(prefName!!)
                    .get(key!!)
                sendJsResult(JsonBuilder().put("value", value).build(), callbackId)
            } else {
                sendJsErrorMsg("appid和key不能为空", callbackId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            sendJsErrorMsg(e.message, callbackId)
        }
    }

    /**
     * 写入全局缓存
     */
    @JsAction("setValue")
    fun setValue(
        args: JSONObject?,
        callbackId: String?
    ) {
        try {
            val key = JsonArgs.string(args!!, "key")
            val value = JsonArgs.string(args, "value")
            val prefName = JsonArgs.string(args, "prefName")
            // value must also be non-empty, so an empty string can never be stored and a key
            // cannot be blanked through this action.
            if (key.isNullOrEmpty()
                    .not() && value.isNullOrEmpty()
                    .not() && prefName.isNullOrEmpty().not()
            ) {
                PreferenceStore.instance
                    .open(prefName!!)
                    .put(key!!, value!!)
                sendJsResult(JsonBuilder().put("data", "存储成功").build(), callbackId)
            } else {
                sendJsErrorMsg("appid和key、value值不能为空", callbackId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            sendJsErrorMsg(e.message, callbackId)
        }
    }
}
