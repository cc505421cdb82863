/*
 * Web view client for a WebViewContainer that decides which navigations leave the WebView for
 * other apps and reacts to load and SSL errors. Both shouldOverrideUrlLoading overloads end in one
 * string check. Listed app schemes are launched with an ACTION_VIEW intent. Plain http/https links
 * and any URL outside the whitelist stay in the WebView, and whitelisted non-http URLs are
 * launched externally. An SSL error cancels the load and, when the WebView sits in an Activity,
 * opens SslWarningActivity and finishes that activity.
 */
package com.galtaria.webclient.config

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.Html
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.galtaria.webclient.ui.SslWarningActivity
import com.galtaria.webclient.util.WebViewContainer
import java.util.Locale

class BestWebViewClient(var webController: WebViewContainer) : WebViewClient() {
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // A null view throws. The view is stopped and blanked, then the failing URL becomes the
        // title and the container is released.
        view!!.stopLoading() // 停止加载 URL
        view.clearView()
        webController.setTitle(failingUrl)
        webController.release()
    }

    /** SSL 连接错误回调  */
    override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError)
        // Any exception from parsing or handling ends in cancel, so the load does not go on past
        // the certificate error.
        try {
            val url = sslError?.url
            Uri.parse(url)
            handleSslError(webView!!, sslErrorHandler!!, sslError!!)
        } catch (e: Exception) {
            sslErrorHandler!!.cancel()
        }
    }

    /** 处理 SSL 连接错误  */
    fun handleSslError(webView: WebView, sslErrorHandler: SslErrorHandler, sslError: SslError) {
        val context = webView.context
        // Only an Activity context can start the warning screen and be finished; any other context
        // just cancels the load with no UI.
        val activity = if (context is Activity) (context) else null
        if (null == activity) {
            sslErrorHandler.cancel()
            return
        }
        val url = sslError.url
        val message = "" + sslError.url + "</strong> 存在安全风险，是否继续？";

        val htmlText = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(message)
            }
        } catch (e: Exception) {
        }

        val intent = Intent(activity, SslWarningActivity::class.java)
        // SslWarningActivity must read the URL under this exact key.
        intent.putExtra("sslError_url", sslError.url)
        activity.startActivity(intent)
        // The load is cancelled and the current activity is finished, so the warning screen is
        // what the user sees next.
        sslErrorHandler.cancel()
        activity.finish()
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // Returns the default, so no request is intercepted.
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request turns into the text "null", which matches no rule and therefore stays in
        // the WebView.
        return shouldOverrideUrlLoading(view, request?.url.toString())
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return if (url!!.startsWith("sms:") // 短信
            || url.startsWith("androidmap://") // 首先寻找高德地图客户
            || url.startsWith("baidumap://") // 首先寻找百度地图客户端
            || url.startsWith("com.icbc.androidclient://") // 工商银行
            || url.startsWith("ccbapp://main.ccb.com") // 建设银行客户端
            || url.startsWith("bankabc://") // 农业银行mobile网银
            || url.startsWith("bocmbciphone://h5") // 中国银行客户端
            || url.startsWith("bocom://") //交通银行
            || url.startsWith("psbc://mainpage") // 邮政储蓄银行
            || url.startsWith("cmbmobilebank://") // 招商银行客户端
            || url.startsWith("wakeupciticmobilebank://splashActivity") // 中信银行口袋银行
            || url.startsWith("cebbank://mobile") // 光大银行手机银行
            || url.startsWith("cibmb://jumpurl") // 兴业银行客户端
        ) {
            // True only if an app handled the intent; false lets WebView try to load the URL
            // itself.
            url.launchExternalApp()
        } else if (!url.isWhitelistedUrl()
                || url.lowercase(Locale.ROOT).startsWith("http://")
                || url.lowercase(Locale.ROOT).startsWith("https://")
        ) {
            false
        } else {
            url.launchExternalApp()
        }
    }

    /** 唤起 App  */
    fun String.launchExternalApp(): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(this)
        val activity = webController.getHostActivity()
        // resolveActivity confirms an app can take the URI before it is started, so an unhandled
        // scheme returns false instead of throwing. The host activity must be non-null.
        if (intent.resolveActivity(activity!!.packageManager) != null) {
            webController.getHostActivity()!!.startActivity(intent)
            return true
        }
        return false
    }

    /** 是否在白名单中 */
    fun String.isWhitelistedUrl(): Boolean {
        var isWhitelisted = false
        val str = "weixin://dl/business/?t=YOUR_TICKET,snssdk32://adx,snssdk141://adx,weixin://dl/business,wtloginmqq://ptlogin/qlogin,smartwingletsteward://,ctclient://,alipays://platformapi/startapp,weixin://,https://h5.partner.example/#/pages/activity/index?source=2"

        // Each comma-separated entry is tested as a prefix of the receiver. One match is enough to
        // return true, and the loop does not stop early.
        for (str in str.split(",".toRegex()).toTypedArray()) {
            if (startsWith(str)) isWhitelisted = true
        }
        return isWhitelisted
    }
}
