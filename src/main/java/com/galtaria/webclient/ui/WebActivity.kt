/*
 * Hosts a WebView page opened by URL and acts as the WebViewContainer that plugins and bridges
 * talk to. Launcher.start puts the URL in the url extra, and initViews wires the views, bridges
 * and clients before loading it. Plugin results return through callJsHandler as an escaped
 * javascript: URL run on the UI thread. setRefreshEnabled toggles the title bar and the WebView's
 * top offset, while release and showLoading switch between the WebView and the loading view.
 */
package com.galtaria.webclient.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.galtaria.R
import com.galtaria.webclient.config.BestChromeClient
import com.galtaria.webclient.config.BestWebViewClient
import com.galtaria.webclient.config.WebViewConfigurator
import com.galtaria.webclient.jsbridge.JsBridge
import com.galtaria.webclient.jsbridge.JsResult
import com.galtaria.webclient.jsbridge.StorageBridge
import com.galtaria.webclient.util.StatusBarUtil
import com.galtaria.webclient.util.WebViewContainer
import com.galtaria.webclient.view.PageLoadingView
import com.galtaria.webclient.view.SmoothProgressBar

class WebActivity : AppCompatActivity(), WebViewContainer, View.OnClickListener {

    lateinit var mTitleBar: View
    private lateinit var mTvTitle: TextView
    private lateinit var mIvBack: ImageView
    private lateinit var mTvClose: TextView
    private lateinit var mSmoothProgressBar: SmoothProgressBar
    private lateinit var mWebView: WebView
    private lateinit var loadingView: PageLoadingView
    private lateinit var webChromeClient: BestChromeClient
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_RESIZE resizes the window when the soft keyboard opens, so the WebView shrinks
        // instead of being covered.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        StatusBarUtil.setStatusBar(this)
        setContentView(R.layout.webclient_activity_web)
        initViews()
    }

    fun initViews() {
        findViewById<RelativeLayout>(R.id.web_root_view)
        mWebView = findViewById(R.id.webclient_fragment_webView)
        mTitleBar = findViewById(R.id.webclient_rl_content_view)
        mTvTitle = findViewById(R.id.webclient_js_middle_tv)
        mIvBack = findViewById(R.id.webclient_js_leftback_iv)
        mTvClose = findViewById(R.id.webclient_js_leftclose_tv)
        mSmoothProgressBar = findViewById(R.id.webclient_js_progressbar)
        loadingView = PageLoadingView
            .createBuilder().setLoadingText("正在加载")
            .setLoadingTextColor(this.resources.getColor(R.color.webclient_color_a4a4a4))
            .setRetryListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    reloadUrl()
                }
            })
            .build(this)
        mIvBack.setOnClickListener(this)
        mTvClose.setOnClickListener(this)
        WebViewConfigurator.configure(mWebView)
        // Interfaces added before the first loadUrl are visible to that page as window.fly and
        // window.walletStorage; added interfaces take effect only on the next page load.
        mWebView.addJavascriptInterface(JsBridge(this), "fly")
        mWebView.addJavascriptInterface(
            StorageBridge(this), "walletStorage"
        )
        webChromeClient = BestChromeClient(this)
        mWebView.webChromeClient = webChromeClient
        mWebView.webViewClient = BestWebViewClient(this)
        val intentUrl = intent.getStringExtra("url")
        // With no url extra the activity finishes; finish does not return early, so initViews
        // simply ends without loading anything.
        if (TextUtils.isEmpty(intentUrl)) {
            finish()
        } else {
            mWebView.loadUrl(intentUrl!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The chrome client gets the result first; when it reports the result as handled, the
        // default handling is skipped.
        if (webChromeClient.handleActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (canGoBackInWeb()) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // The back icon goes through onBackPressed, so it steps back in page history first;
            // the close text always finishes.
            R.id.webclient_js_leftback_iv -> onBackPressed()
            R.id.webclient_js_leftclose_tv -> finish()
        }
    }

    override fun getHostActivity(): FragmentActivity = this

    override fun callJsHandler(result: JsResult?, callback: String?) {
        // result must not be null. toJson runs on the calling thread, and only the WebView call
        // goes through runOnUiThread, so callers on any thread can use this.
        val json = result!!.toJson()
        this.runOnUiThread {
            try {
                // Both values are escaped and quoted as string arguments to the page's callBackJs
                // function; a NullPointerException here is swallowed and the result is dropped.
                requireWebView().loadUrl("javascript:BestpayHtml5.callBackJs('${escapeJsString(json)}','${escapeJsString(callback)}')")
            } catch (ignore: NullPointerException) {
            }
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private fun escapeJsString(value: String?): String {
        // A null value becomes the text null. Backslashes are doubled first so the ones added by
        // later steps stay single; for example it's becomes it\'s. U+2028 and U+2029 are escaped
        // because some JavaScript engines end a string literal at them.
        return value.toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    }

    override fun setTitle(title: String?) {
        this.url = title
    }

    override fun setRefreshEnabled(enable: Boolean) {
        runOnUiThread{
            if (enable) {
                val webViewParams = FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                // Hidden title bar: the top margin works out to 0 at any density, so the WebView
                // fills the frame.
                webViewParams.setMargins(0, (0 * requireWebView().context.resources.displayMetrics.density + 0.5).toInt(), 0, 0)
                requireWebView().layoutParams =
                    webViewParams
                getTitleBarView().visibility = View.GONE
            } else {
                val webViewParams = FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                // Shown title bar: the WebView sits 45dp below the top, for example 45 × 3 + 0.5 =
                // 135.5, truncated to 135 px at density 3.
                webViewParams.setMargins(0, (45 * requireWebView().context.resources.displayMetrics.density + 0.5f).toInt(), 0, 0)
                requireWebView().layoutParams =
                    webViewParams
                getTitleBarView().visibility = View.VISIBLE
            }
        }
    }

    override fun getTitleView(): TextView {
        return mTvTitle
    }

    override fun getContentView(): View {
        return mTitleBar
    }

    override fun getWebView(): WebView {
        return mWebView
    }

    /**
     * Hides the page and shows the loading view's failure state, whose retry runs reloadUrl.
     */
    override fun release() {
        mWebView.visibility = View.GONE
        loadingView.showLoadFailed()
    }

    override fun getProgressBar(): SmoothProgressBar {
        return mSmoothProgressBar
    }

    override fun getUrl(): String? {
        return url
    }

    fun getTitleBarView(): View {
        return mTitleBar
    }

    fun requireWebView(): WebView {
        return mWebView
    }

    fun canGoBackInWeb(): Boolean {
        // Back goes through page history only while history exists and the current URL does not
        // contain /main.html; on that page back leaves the activity.
        return (mWebView.url != null && !mWebView.url!!.contains("/main.html") && mWebView.canGoBack())
    }

    fun reloadUrl() {
        showLoading()
        // The WebView is shown again first, then the value stored by setTitle is loaded and
        // cleared, so a second retry with no new setTitle call only shows the WebView.
        if (!TextUtils.isEmpty(getUrl())) {
            mWebView.loadUrl(getUrl()!!)
            setTitle(null)
        }
    }

    override fun showLoading() {
        mWebView.visibility = View.VISIBLE
        loadingView.hide()
    }

    companion object Launcher {
        fun start(context: Context, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
