/*
 * Lets page script store values through the host app. put runs on the host activity's UI thread,
 * parses a key/value JSON object, and passes only the value for key userInfo to
 * UserManager.saveUserInfo.
 */
package com.galtaria.webclient.jsbridge

import android.webkit.JavascriptInterface
import com.galtaria.webclient.user.UserManager
import com.galtaria.webclient.util.WebViewContainer
import org.json.JSONObject

/**
 * web本地存储
 *
 */
class StorageBridge
/**
 * @param controller 控制器
 */
(private val controller: WebViewContainer) {

    /**
     * web本地存储put(key,value)
     */
    @JavascriptInterface
    fun put(value: String) {
        val activity = controller.getHostActivity()
        // Without a host activity, the call is dropped.
        if (activity != null)
            activity.runOnUiThread {
                val json: JSONObject = JSONObject(value)
                val key: String = json.getString("key")
                if ("userInfo" == key) {
                    val valueStr: String = json.getString("value")
                    UserManager.saveUserInfo(valueStr)
                }
            }
    }
}
