/*
 * Chrome client tied to a BridgeFragment. Its progress and title callbacks only delegate to the
 * SDK's base WebChromeClient behaviour.
 */
package app.webview

import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class BridgeWebChromeClient(private val fragment: BridgeFragment) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
    }


}
