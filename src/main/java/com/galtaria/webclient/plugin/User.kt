/*
 * Hands fields of the current user to web pages through the JS bridge. Every action except
 * getAppType first checks UserManager.instance.userInfo. When it is null, each sends the same
 * error message; otherwise it reads one field and sends it under a single key. getIpRid can
 * instead resolve its value from a list through IpRidResolver.
 */
package com.galtaria.webclient.plugin

import com.galtaria.webclient.jsbridge.JsAction
import com.galtaria.webclient.plugin.base.BasePlugin
import com.galtaria.webclient.user.IpRidResolver
import com.galtaria.webclient.user.UserManager
import com.galtaria.webclient.util.JsonArgs
import com.galtaria.webclient.util.JsonBuilder
import org.json.JSONObject

class User : BasePlugin() {
    
    /**
     * 获取平台appType
     */
    @JsAction("getAppType")
    fun getAppType(
        args: JSONObject?,
        callbackId: String?
    ) {
        // Sent without any user check, so it answers even when no user info is set.
        sendJsResult(JsonBuilder().put("appType", UserManager.instance.appType).build(), callbackId)
    }
    
    /**
     * 获取ipRid，传入type时从列表中解析对应的值
     */
    @JsAction("getIpRid")
    fun getIpRId(
        args: JSONObject?,
        callbackId: String?
    ) {
        // Below this check, userInfo is read again from UserManager.instance each time rather than
        // held in one value.
        if (UserManager.instance.userInfo != null) {
            val type = if (args != null) {
                JsonArgs.string(args, "type")
            } else {
                null
            }
            val userInfo = UserManager.instance.userInfo
            val userInfos = userInfo?.ipRidList
            // Example: no args or {} sends userInfo.ipRid. {"type":"x"} sends whatever
            // IpRidResolver returns for "x" from ipRidList. An empty type counts as none.
            if (type.isNullOrEmpty()) {
                sendJsResult(
                    JsonBuilder().put("ipRid", UserManager.instance.userInfo!!.ipRid).build(),
                    callbackId
                )
            } else {
                // When a type is given, ipRidList is required, and the !! throws if it is null.
                val ipRid = IpRidResolver.instance.resolve(userInfos!!, type!!)
                sendJsResult(JsonBuilder().put("ipRid", ipRid).build(), callbackId)
            }
        } else {
            sendJsErrorMsg("用户信息获取失败", callbackId)
        }
    }
    
    /**
     * 获取ipTid
     */
    @JsAction("getIpTId")
    fun getIpTId(
        args: JSONObject?,
        callbackId: String?
    ) {
        if (UserManager.instance.userInfo != null) {
            // The getters below follow this same shape: one userInfo field put under a key of the
            // same name.
            sendJsResult(
                JsonBuilder().put("ipTid",
                    UserManager.instance.userInfo?.ipTid).build(),
                callbackId
            )
        } else {
            sendJsErrorMsg("用户信息获取失败", callbackId)
        }
    }
    
    /**
     * 获取operatorNo
     */
    @JsAction("getOperatorNo")
    fun getOperatorNo(
        args: JSONObject?,
        callbackId: String?
    ) {
        if (UserManager.instance.userInfo != null) {
            sendJsResult(
                JsonBuilder().put("operatorNo",
                    UserManager.instance.userInfo?.operatorNo).build(),
                callbackId
            )
        } else {
            sendJsErrorMsg("用户信息获取失败", callbackId)
        }
    }
    
    /**
     * 获取productNo
     */
    @JsAction("getProductNo")
    fun getProductNo(
        args: JSONObject?,
        callbackId: String?
    ) {
        if (UserManager.instance.userInfo != null) {
            sendJsResult(
                JsonBuilder().put("productNo",
                    UserManager.instance.userInfo?.productNo).build(),
                callbackId
            )
        } else {
            sendJsErrorMsg("用户信息获取失败", callbackId)
        }
    }
    
    /**
     * 获取sessionKey
     */
    @JsAction("getSessionKey")
    fun getSessionKey(
        args: JSONObject?,
        callbackId: String?
    ) {
        if (UserManager.instance.userInfo != null) {
            sendJsResult(
                JsonBuilder().put("sessionKey",
                    UserManager.instance.userInfo?.sessionKey).build(),
                callbackId
            )
        } else {
            sendJsErrorMsg("用户信息获取失败", callbackId)
        }
    }
}
