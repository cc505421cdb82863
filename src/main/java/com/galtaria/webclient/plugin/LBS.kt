/*
 * Answers location requests from the JS bridge. It looks up a ResultFactory stored in SessionCache
 * under that class's name and passes the onlyFromCache flag to it. When no such provider is
 * registered, the page gets an error message.
 */
package com.galtaria.webclient.plugin

import com.galtaria.webclient.jsbridge.JsAction
import com.galtaria.webclient.plugin.base.BasePlugin
import com.galtaria.webclient.provider.ResultFactory
import com.galtaria.webclient.provider.SessionCache
import com.galtaria.webclient.util.JsonArgs
import com.galtaria.webclient.util.JsonBuilder
import org.json.JSONObject

class LBS : BasePlugin() {

    /**
     * 获取定位
     */
    @JsAction("getLocation")
    fun getLocation(
        args: JSONObject?,
        curCallback: String?
    ) {
        val onlyfromCache = if (args != null) {
            JsonArgs.boolean(args, "onlyFromCache")
        } else {
            null
        }
        // The cache entry must also be a ResultFactory; any other object stored there takes the
        // error branch.
        val provider = SessionCache.getCacheMap()
            .get(ResultFactory::class.java.name)
        if (provider != null && provider is ResultFactory) {
            val numericInfo = provider.create(onlyfromCache)
            JsonBuilder().build()
            numericInfo.amount
            throw NullPointerException()
        } else {
            sendJsErrorMsg("provider not implement yet", curCallback)
        }
    }
}
