/*
 * Exposes app-level actions to web pages through the JS bridge. Each @JsAction method takes the
 * JSON args and a callback id, and answers through sendJsResult, sendJsSuccessMsg or
 * sendJsErrorMsg from BasePlugin. The methods act on the hosting activity through context and on
 * the page's shell through controller. The isFullScreen flag is the only state kept between calls:
 * setTitleBar reads it to decide whether leaving fullscreen needs work, and only fullScreen and
 * strandScreen set it.
 */
package com.galtaria.webclient.plugin

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import com.galtaria.webclient.WalletSdk
import com.galtaria.webclient.jsbridge.JsAction
import com.galtaria.webclient.plugin.base.BasePlugin
import com.galtaria.webclient.ui.WebActivity
import com.galtaria.webclient.util.AppLauncher
import com.galtaria.webclient.util.DeviceInfo
import com.galtaria.webclient.util.JsonArgs
import com.galtaria.webclient.util.JsonBuilder
import com.galtaria.webclient.util.ScreenUtils
import com.galtaria.webclient.user.UserManager
import org.json.JSONObject

class APP : BasePlugin() {

    /**
     * 是否处于全屏
     */
    var isFullScreen: Boolean = false

    /**
     * 执行全屏
     */
    private fun fullScreen() {
        isFullScreen = true
        // LAYOUT_FULLSCREEN lets the page draw under the transparent status bar, and
        // LIGHT_STATUS_BAR asks for dark status icons.
        context.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        context.window.statusBarColor = Color.TRANSPARENT
        // Always passes true, which overrides the value setTitleBar passed to setRefreshEnabled
        // just before calling this.
        controller.setRefreshEnabled(true)
    }

    /**
     * 打开系统浏览器
     */
    private fun openSystemBrowser(
        context: Context,
        url: String?
    ) {
        // Only http and https URLs are handed to the system. Any other scheme, or a URL with no
        // scheme, returns without starting anything and without telling the page.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        val scheme = intent.data?.scheme
        if (!"http".equals(scheme, true) && !"https".equals(scheme, true)) {
            return
        }
        context.startActivity(intent)
    }

    /**
     * 退出全屏
     * @param hideTitle 是否隐藏标题栏
     */
    private fun strandScreen(hideTitle: Boolean) {
        isFullScreen = false
        // LAYOUT_STABLE without LAYOUT_FULLSCREEN puts the layout back below the status bar.
        context.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        context.window.statusBarColor = Color.TRANSPARENT
        // The caller's hide flag is what goes to setRefreshEnabled here.
        controller.setRefreshEnabled(hideTitle)
    }

    /**
     * 退出子应用
     */
    @JsAction("exitSubApp")
    fun exitSubApp(
        args: JSONObject?,
        callbackId: String?
    ) {
        // Finishes the hosting activity and sends no callback.
        context.finish()
    }

    /**
     * 获取app信息
     */
    @JsAction("getAppInfo")
    fun getAppInfo(
        args: JSONObject?,
        callbackId: String?
    ) {
        val appInfo = WalletSdk.sdkInfo
        // The JSON is built on the UI thread because WebView settings, read here for the UA, must
        // be touched on that thread. The result is also sent from there.
        context.runOnUiThread {
            // androidId carries the same getDeviceId value as deviceId, and deviceName and make
            // both carry Build.MANUFACTURER.
            val data = JsonBuilder()
                .build()
                .put("appVersion", appInfo?.appVersion)
                .put("bestWalletSdkVersion", appInfo?.walletSdkVersion)
                .put("screenWidth", context.resources.displayMetrics.widthPixels)
                .put("screenHeight", context.resources.displayMetrics.heightPixels)
                .put("IP", DeviceInfo.instance.getIpAddress())
                .put("UA", controller.getWebView()!!.settings.userAgentString)
                .put("systemVersion", Build.VERSION.RELEASE)
                .put("deviceId", DeviceInfo.instance.getDeviceId(context))
                .put("deviceName", Build.MANUFACTURER)
                .put("vaid", "")
                .put("appType", UserManager.instance.appType)
                .put("systemType", "android")
                .put("wifiMac", "02:00:00:00:00:00")
                .put("deviceModel", Build.MODEL)
                .put("make", Build.MANUFACTURER)
                .put("androidId", DeviceInfo.instance.getDeviceId(context))
                .put("authorizeFrom", WalletSdk.sdkInfo?.authorizeFrom)
            sendJsResult(data, callbackId)
        }
    }
    
    /**
     * 打开三方应用
     */
    @JsAction("openAPP")
    fun openAPP(
        args: JSONObject?,
        callbackId: String?
    ) {
        // If args is null, or scheme is missing or empty, the call is left unanswered and neither
        // callback is sent.
        val scheme = if (args != null) {
            JsonArgs.string(args, "scheme")
        } else {
            null
        }
        if (scheme.isNullOrEmpty().not()) {
            // The first lambda reports success, and the trailing one passes the launcher's error
            // to sendJsErrorMsg.
            AppLauncher.instance.launch(context, scheme!!, {
                sendJsSuccessMsg(callbackId)
            }) {
                sendJsErrorMsg(it, callbackId)
            }
        }
    }
    
    /**
     * 打开浏览器
     */
    @JsAction("openBrowser")
    fun openBrowser(
        args: JSONObject?,
        callbackId: String?
    ) {
        // args is required here. A missing or null inBrowser counts as false, so the URL opens
        // inside WebActivity.
        val url = JsonArgs.string(args!!, "url")
        val isSysBroswer = JsonArgs.boolean(args, "inBrowser") ?: false
        //设置了打开方式
        if (isSysBroswer) {
            openSystemBrowser(context, url)
        } else {
            WebActivity.start(context, url!!)
        }
    }
    
    /**
     * 设置标题栏
     */
    @JsAction("setTitleBar")
    fun setTitleBar(
        args: JSONObject?,
        callbackId: String?
    ) {
        // hide defaults to false and is passed straight to setRefreshEnabled. The local
        // isFullScreen is the page's request, while this.isFullScreen below is the plugin's
        // current state.
        val barVisiblity = JsonArgs.boolean(args!!, "hide") ?: false
        val isFullScreen = JsonArgs.boolean(args, "isFullScreen") ?: false
        val statusBarHeight =
            ScreenUtils.instance.getStatusBarHeight(context)
        context.runOnUiThread {
            controller.setRefreshEnabled(barVisiblity)
            //设置标题
            if (args.has("title")) {
                val title = JsonArgs.jsonObj(args, "title")
                val text = JsonArgs.string(title, "text")
                if (text.isNullOrEmpty().not()) {
                    controller.getTitleView()!!.text = text
                }
            }
            // Example: if args has isFullScreen false and the plugin is already fullscreen,
            // strandScreen(hide) runs. If the plugin was not fullscreen, the window is left as it
            // is.
            if (isFullScreen) {
                fullScreen()
            } else {
                if (this.isFullScreen) {
                    strandScreen(barVisiblity)
                }
            }
        }
    }
}
