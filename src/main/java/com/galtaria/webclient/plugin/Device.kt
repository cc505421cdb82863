/*
 * Gives web pages window measurements and a brightness switch through the JS bridge. Sizes are
 * read from ScreenUtils and the controller's content view, and window changes are applied on the
 * UI thread through WindowAttributesSetter.
 */
package com.galtaria.webclient.plugin

import android.view.WindowManager
import com.galtaria.webclient.jsbridge.JsAction
import com.galtaria.webclient.plugin.base.BasePlugin
import com.galtaria.webclient.util.JsonArgs
import com.galtaria.webclient.util.JsonBuilder
import com.galtaria.webclient.util.ScreenUtils
import org.json.JSONObject

class Device : BasePlugin() {

    /**
     * 获取状态栏和导航栏的高度
     */
    @JsAction("getBarHeight")
    fun getBarHeight(
        args: JSONObject?,
        callbackId: String?
    ) {
        // Only transferDip true converts to dp with pxToDp. false, a missing key or null args
        // leave both values in pixels.
        val transferDip = if (args != null) {
            JsonArgs.boolean(args, "transferDip")
        } else {
            null
        }
        var statusBarHeightInternal = ScreenUtils.instance.getStatusBarHeight(context)
        // This measured content view height is what is sent back as navigationBarHeight. It is 0
        // before the view has been measured.
        var contentViewHeight = controller.getContentView().measuredHeight
        if (transferDip == true) {
            statusBarHeightInternal = ScreenUtils.instance.pxToDp(context, statusBarHeightInternal)
            contentViewHeight = ScreenUtils.instance.pxToDp(context, contentViewHeight)
        }
        sendJsResult(
            JsonBuilder()
                .put("statusBarHeight", statusBarHeightInternal)
                .put("navigationBarHeight", contentViewHeight)
                .build(),
            callbackId
        )
    }

    /**
     * 屏幕高亮控制
     */
    @JsAction("screenBrightness")
    fun screenBrightness(
        args: JSONObject?,
        callbackId: String?
    ) {
        try {
            val isHighlight = JsonArgs.boolean(args!!, "isHighlight") ?: false
            val window = context.window
            // The attributes object is changed here and then assigned back on the UI thread, since
            // changing the object alone does not update the window.
            val layoutParams = window!!.attributes
            if (isHighlight) {
                layoutParams!!.screenBrightness = 0.85f
            } else {
                // 0.85f is a fraction of full brightness. BRIGHTNESS_OVERRIDE_NONE hands control
                // back to the system setting.
                layoutParams!!.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            }
            context.runOnUiThread(WindowAttributesSetter(window, layoutParams))
            // Success is sent right after posting, before the runnable has necessarily run. A null
            // args or window is caught below and returned as an error message.
            sendJsSuccessResult("设置成功", callbackId)
        } catch (e: Exception) {
            sendJsErrorMsg(e.message, callbackId)
        }
    }
}
