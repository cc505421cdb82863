/*
 * Base class for JavaScript-callable plugins. init binds the plugin to a WebViewContainer and its
 * host activity. exec receives a named call with JSON arguments and a callback id, and the
 * lifecycle hooks do nothing until a subclass overrides them. Each send helper wraps a payload in
 * a JsResult with OK, ERROR or ILLIGAL status and passes it with the callback id to
 * controller.callJsHandler. init must run before any send helper or any use of context, since both
 * fields are lateinit.
 */
package com.galtaria.webclient.plugin.base

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.galtaria.webclient.jsbridge.JsResult
import com.galtaria.webclient.util.WebViewContainer
import org.json.JSONObject

open class BasePlugin : Plugin {

    lateinit var context: FragmentActivity
    lateinit var controller: WebViewContainer

    override fun init(controller: WebViewContainer) {
        this.controller = controller
        // getHostActivity must return non-null here; otherwise !! throws and context stays
        // uninitialized.
        this.context = controller.getHostActivity()!!
    }

    open fun exec(name: String?, args: JSONObject?, callBack: String?) {}
    open fun onStart() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onStop() {}
    open fun onDestroy() {}
    open fun onRestart() {}
    open fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {}
    open fun onSaveInstanceState(outState: Bundle?) {}
    open fun onCreate(savedInstanceState: Bundle?) {}
    open fun onNewIntent(intent: Intent?) {}

    /**
     * The three key getters return the fixed strings service, action and args for every plugin.
     */
    open fun getSERVICE() = Plugin.PluginKeys.getService(this)
    open fun getACTION() = Plugin.PluginKeys.getAction(this)
    open fun getARGS() = Plugin.PluginKeys.getArgs(this)

    fun sendJsResult(result: JSONObject?, callback: String?) {
        controller.callJsHandler(JsResult(result, JsResult.Status.OK), callback)
    }

    fun sendJsResult(name: String?, value: JSONObject?, callback: String?) {
        controller.callJsHandler(JsResult(name, value, JsResult.Status.OK), callback)
    }

    fun sendJsSuccessResult(result: String?, callback: String?) {
        controller.callJsHandler(JsResult(result, JsResult.Status.OK), callback)
    }

    fun sendJsSuccessMsg(callback: String?) {
        controller.callJsHandler(JsResult.createEmpty(), callback)
    }

    fun sendJsErrorResult(result: JSONObject?, callback: String?) {
        controller.callJsHandler(JsResult(result, JsResult.Status.ERROR), callback)
    }

    fun sendJsErrorMsg(errorMessage: String?, callback: String?) {
        controller.callJsHandler(JsResult.error(errorMessage), callback)
    }

    fun sendJsErrorMsg(errorCode: String?, errorMsg: String?, callback: String?) {
        controller.callJsHandler(JsResult.errorWithCode(errorCode, errorMsg), callback)
    }

    fun sendJsCancelMsg(result: JSONObject?, callback: String?) {
        controller.callJsHandler(JsResult(result, JsResult.Status.ILLIGAL), callback)
    }

    /**
     * Sends the fixed text cancel with ILLIGAL status, the same status the JSON overload above
     * uses.
     */
    fun sendJsCancelMsg(callback: String?) {
        controller.callJsHandler(
            JsResult("cancel", JsResult.Status.ILLIGAL),
            callback
        )
    }
}
