package bridge

import app.bridge.WebViewHolder
import com.tencent.smtt.sdk.WebView

/**
 * The auth handlers' view of the bridge page: the web view that WebViewHolder holds.
 */
object BridgeHelper {
    val webView: WebView?
        get() = WebViewHolder.webview
}
