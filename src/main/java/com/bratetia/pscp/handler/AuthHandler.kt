/*
 * Handles the web page's bridge calls for completed authentication, login-info requests and failed
 * authentication. Each handler first answers the page by posting a BridgeResult under its
 * callbackKey to BridgeHelper.webView, which is skipped if no webView is set. The completion and
 * failure handlers then switch to the main thread to notify CtidAuth.instance and, if
 * CtidWebActivity.instance exists, mark it and finish it.
 */
package com.bratetia.pscp.handler

import android.util.Log
import bridge.BridgeHelper
import app.bridge.CallbackRunnable
import app.bridge.result.BridgeResult
import com.bratetia.pscp.ctidauth.CtidAuth
import com.bratetia.pscp.ui.CtidWebActivity
import event.LoginFinishEvent
import event.Message
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class AuthHandler {

    /**
     * h5认证完成回调
     */
    fun completedAuth(callbackKey: String, paramJson: JSONObject?) {
        val bridgeResult = BridgeResult("1", "成功", null)
        Log.d("BridgeHelper", "postBridgeCall :: $callbackKey  :: $bridgeResult")
        BridgeHelper.webView?.post(CallbackRunnable(callbackKey, bridgeResult))

        // A null paramJson gives a null param, but a missing or non-object "data" key makes
        // getJSONObject throw before the coroutine starts.
        val param = paramJson?.getJSONObject("data")
        // MainScope runs on the main dispatcher, so the CtidAuth callback and finish() run on the
        // UI thread.
        MainScope().launch {
            val loginFinishEvent = LoginFinishEvent(param)
            CtidAuth.instance.onLoginFinish(loginFinishEvent)

            val ctidWebActivity = CtidWebActivity.instance
            if (ctidWebActivity != null) {
                ctidWebActivity.loginSucceeded = true
                ctidWebActivity.finish()
            }
        }
    }

    /**
     * h5获取认证信息回调
     */
    fun getLoginInfo(callbackKey: String, paramJson: JSONObject?) {
        val loginInfo = CtidAuth.instance.loginInfo
        // When there is no login info, an empty JSONObject is sent, and backAppFnName is added in
        // either case.
        val json = loginInfo?.json?:JSONObject()
        json.put("backAppFnName","loginFail")
        val bridgeResult = BridgeResult("1", "成功", json)
        Log.d("BridgeHelper", "postBridgeCall :: $callbackKey  :: $bridgeResult")
        BridgeHelper.webView?.post(CallbackRunnable(callbackKey, bridgeResult))
    }

    /**
     * 认证失败回调
     */
    fun loginFail(callbackKey: String, paramJson: JSONObject?) {
        val bridgeResult = BridgeResult("1", "成功", null)
        Log.d("BridgeHelper", "postBridgeCall :: $callbackKey  :: $bridgeResult")
        BridgeHelper.webView?.post(CallbackRunnable(callbackKey, bridgeResult))

        // A missing "errmsg" key makes getString throw, while a null paramJson yields an empty
        // message below.
        val errmsg = paramJson?.getString("errmsg")
        MainScope().launch {
            val loginFinishEvent = Message(errmsg?:"")
            CtidAuth.instance.onLoginFail(loginFinishEvent)

            val ctidWebActivity = CtidWebActivity.instance
            if (ctidWebActivity != null) {
                ctidWebActivity.loginSucceeded = true
                ctidWebActivity.finish()
            }
        }
    }

}
