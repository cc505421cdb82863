/*
 * Abstract WebView page base. onCreate inflates the layout and configures the WebView with the
 * chrome client, the subclass WebViewClient and two JavaScript bridges. It then calls onPageReady
 * so a subclass can load content. Through PageActions, the chrome client and bridges drive the
 * page: progress, title, title bar visibility, user agent, script evaluation and closing. The back
 * key and title buttons step back through WebView history or finish the page. Activity results go
 * first to the chrome client for pending file choices.
 */
package com.galtaria.scan.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtaria.R;

public abstract class BaseUnionPayPayActivity extends Activity implements PageActions, ScriptCallback, View.OnClickListener {

    public WebView webView;
    public ProgressBar progressBar;
    public TextView titleText;
    public ImageView backButton;
    public ImageView closeButton;
    public RelativeLayout titleLayout;
    public BestWebChromeClient chromeClient;
    public JsBridge nativeBridge;
    public JsBridge2 bestBridge;


    @Override
    public void showMessageRes(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * Appends the argument to the WebView's current user agent rather than showing anything;
     * UnionPayActivity.onPageReady relies on this to add its suffix.
     */
    @Override
    public void showError(String userAgent) {
        String mUserAgent = webView.getSettings().getUserAgentString();
        //在webview的useragent后追加内容
        webView.getSettings().setUserAgentString(mUserAgent + userAgent);
    }

    @Override
    public void setTitle(String text) {
        titleText.setText(text);
    }

    /**
     * Replaces the whole user agent with the argument, whereas showError appends to it.
     */
    @Override
    public void setUrl(String userAgent) {
        //设置webview的useragent
        webView.getSettings().setUserAgentString(userAgent);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * finishPage shows the title bar and goBack hides it; neither one closes the page or
     * navigates.
     */
    @Override
    public void finishPage() {
        titleLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void goBack() {
        titleLayout.setVisibility(View.GONE);
    }

    /**
     * Scripts run by being loaded as a URL, so callers pass a javascript: URL.
     */
    @Override
    public void evaluateJs(String script) {
        webView.loadUrl(script);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Closes the activity rather than changing the progress bar.
     */
    @Override
    public void hideLoading() {
        finish();
    }

    /**
     * 加载Url
     * @param url
     */
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * 创建WebViewClient
     */
    public abstract WebViewClient createWebViewClient();

    /**
     * 返回标题
     */
    public String getTitleText() {
        return "";
    }

    /**
     * 创建WebChromeClient
     */
    public WebChromeClient createChromeClient() {
        // Created once and kept in the field, so onActivityResult reaches the same instance that
        // stored the pending file callback.
        if (chromeClient == null) {
            chromeClient = new BestWebChromeClient(this);
        }
        return chromeClient;
    }

    public void onPageReady() {

    }

    /**
     * Sets the status bar colour and the content view, then looks up the views; the back and close
     * buttons report to onClick.
     */
    public void initViews() {
        StatusBarHelper.setStatusBarColor(this, this.getResources().getColor(R.color.white));
        setContentView(R.layout.payment_mainlayout);
        titleLayout = (RelativeLayout) findViewById(R.id.tl_title);
        backButton = findViewById(R.id.title_back);
        closeButton = findViewById(R.id.title_finish);
        titleText = findViewById(R.id.content);
        titleText.setText(getTitleText());
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.wv_web);
    }

    /**
     * 初始化WebView
     */
    public final void initWebView() {
        // Bridges are created only if absent and are exposed to page scripts as nintf and bestuni.
        // The client setters below run on each call, so createWebViewClient runs once per
        // initWebView.
        if (nativeBridge == null) {
            nativeBridge = new JsBridge(this, this);
        }
        if (bestBridge == null) {
            bestBridge = new JsBridge2(this, this);
        }
        // 0表示使用默认缩放
        webView.setInitialScale(0);

        webView.setVerticalScrollBarEnabled(false);//设置滚动条不可见
        webView.requestFocusFromTouch();//获取触摸屏焦点
        webView.setWebChromeClient(createChromeClient());
        webView.setWebViewClient(createWebViewClient());
        webView.addJavascriptInterface(nativeBridge, "nintf");
        webView.addJavascriptInterface(bestBridge, "bestuni");

        webView.requestFocusFromTouch();//获取触摸屏焦点

        final WebSettings settings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(false);
        }
        settings.setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        settings.setSupportZoom(false);
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setGeolocationEnabled(true);

        // 5 * 1024 * 1024 = 5,242,880 bytes.
        settings.setAppCacheMaxSize(5 * 1024 * 1024);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Always returns true, so the back key is consumed whether the page steps back in its history
     * or the activity finishes.
     */
    public final boolean handleBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers a destroy before initViews found the WebView. State and child
        // views are cleared first, and the WebView must not be used after destroy.
        if (webView != null) {
            webView.clearFormData();
            webView.clearHistory();
            webView.clearMatches();
            webView.clearSslPreferences();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return handleBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // chromeClient is set during onCreate by initWebView. Results it does not claim go to the
        // default handling.
        if (chromeClient.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // title_back steps back like the back key; title_finish always closes the page.
        if (R.id.title_back == v.getId()) {
            handleBack();
        } else if (R.id.title_finish == v.getId()) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initWebView needs the views found by initViews, and onPageReady in
        // subclasses loads pages into the configured WebView.
        initViews();
        initWebView();
        onPageReady();
    }

    public static class WebSettingsHelper {

        public static void enableUniversalAccess(WebSettings settings) {
            settings.setAllowUniversalAccessFromFileURLs(true);
        }
    }
}
