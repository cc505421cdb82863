/*
 * Hosts a bridged web page for ID authentication inside a fragment. onCreateView inflates the
 * layout and registers the web view with the base fragment. It then exposes a JavaScript bridge
 * under the name "android", attaches the bridge clients and starts the X5 engine. Finally it loads
 * the page URL, with the client id and redirect URI from CtidAuth as query parameters.
 */
package web

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bridge.JsBridgeInterface
import app.webview.BridgeFragment
import app.webview.BridgeWebChromeClient
import app.webview.BridgeWebViewClient
import app.webview.TbsListener2
import app.webview.X5InitCallback
import com.bratetia.pscp.bridge.ui.BridgeWebview
import com.bratetia.pscp.ctidauth.CtidAuth
import com.bratetia.pscp.ctidauth.R
import com.tencent.smtt.sdk.QbSdk

class CtidWebFragment : BridgeFragment() {


    /**
     * The base host comes from the system property ctid.login.url and falls back to the test host
     * when that property is unset.
     */
    val url = System.getProperty("ctid.login.url", "https://auth-test.example") + "/pscp/sso/static/m/app/supple-msg"
    // 定义变量
    lateinit var rootView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        rootView = inflater.inflate(R.layout.webview_fragment, container, false)

        val webview: BridgeWebview = rootView.findViewById(R.id.ctid_web)
        this._mWebview = webview
        webview.addJavascriptInterface(JsBridgeInterface(requireActivity()), "android")
        webview.webViewClient = BridgeWebViewClient(this)
        webview.webChromeClient = BridgeWebChromeClient(this)

        // These are set before initX5Environment, so the engine may download without Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setTbsListener(TbsListener2());
        QbSdk.initX5Environment(context, X5InitCallback());

        val clientId = CtidAuth.instance.clientId
        val redirectUri = CtidAuth.instance.redirectUri
        // The redirect URI is percent-encoded when appended, e.g. url?client_id=abc&redirect_uri=xyz.
        val loadUrl =  url + "?client_id=" + clientId + "&redirect_uri=" + Uri.encode(redirectUri)

        Log.d("CtidWebFragment", loadUrl)

        webview.loadUrl(loadUrl)
        return rootView


    }
}
