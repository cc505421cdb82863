package app.bridge

import com.tencent.smtt.sdk.WebView

/**
 * The bridge page's web view, set by BridgeWebViewClient when a page loads; bridge replies are
 * posted to it.
 */
object WebViewHolder {
    var webview: WebView? = null
}
