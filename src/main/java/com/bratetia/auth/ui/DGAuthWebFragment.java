/*
 * Hosts an authentication web page inside a fragment: the inflated WebView is configured, given a
 * JavaScript bridge object under the name "android" plus custom web and chrome clients, and then
 * loads the URL passed in the arguments. Page models kept in a PageModelStore drive the navigation
 * bar and status bar styling through refresh, which runs again after every finished page load. The
 * store is saved to and restored from the instance-state bundle. Bridge scripts go out through
 * mBridgeJSExecutor and synchronous bridge calls come in as JavaScript prompts. Main-frame load
 * errors redirect to the configured error page, and closing reports a user cancel and finishes the
 * host activity.
 */
package com.bratetia.auth.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;

import com.bratetia.auth.DGAuthManager;
import com.bratetia.auth.R;
import com.bratetia.auth.core.AuthHelper;
import com.bratetia.auth.core.AuthTask;
import com.bratetia.auth.core.BaseBridgeFragment;
import com.bratetia.auth.core.BridgeHandler;
import com.bratetia.auth.core.BridgeHost;
import com.bratetia.auth.core.BridgeHostManager;
import com.bratetia.auth.core.BridgePageInfo;
import com.bratetia.auth.core.CacheClearable;
import com.bratetia.auth.core.EventController;
import com.bratetia.auth.core.EventHandler;
import com.bratetia.auth.core.JsBridgeInterface;
import com.bratetia.auth.core.NavigationBarModel;
import com.bratetia.auth.core.PageModelStore;
import com.bratetia.auth.core.TokenCallback;
import com.bratetia.auth.core.WebBridge;
import com.bratetia.auth.core.WindowInsetsHelper;
import com.bratetia.auth.uikit.view.DGAuthNavigationBar;
import com.bratetia.auth.uikit.view.DGAuthProgressBar;
import com.bratetia.auth.utils.AuthStorage;
import com.bratetia.auth.utils.CaptureIntentFactory;
import com.bratetia.auth.utils.FileChooserHelper;
import com.bratetia.auth.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Fragment whose source view is a WebView; it serves as the BridgeHost that the bridge task
 * queries for page config, event controllers and the script executor.
 */
public class DGAuthWebFragment extends BaseBridgeFragment<WebView> implements BridgeHost, CacheClearable {

    /**
     * Only URLs with these three prefixes are left to the WebView's default loading in
     * shouldOverrideUrlLoading; every other scheme is first offered to external handlers.
     */
    private static final String HTTPS_SCHEME = "https://";
    private static final String HTTP_SCHEME = "http://";
    private static final String FILE_SCHEME = "file://";
    /**
     * The array key holds the SparseArray of page models, while the model key holds the whole
     * PageModelStore parcelable; getBridgePageModelProvider reads the second and onCreateView
     * reads the first.
     */
    private static final String KEY_PAGE_CONFIG_ARRAY = "key_page_config_array";
    private static final String KEY_PAGE_CONFIG_MODEL = "key_page_config_model";


    private DGAuthNavigationBar navBar;

    private DGAuthProgressBar progressBar;

    /**
     * Back-forward index of the page last finished; eventController uses it to pick the controller
     * for that page, and it stays 0 until the first onPageFinished.
     */
    private int mCurrentPageIndex;

    /**
     * Created lazily by getBridgePageModelProvider; always read it through that method, never
     * directly, so a store saved in the bundle is picked up.
     */
    private PageModelStore mPageModelProvider = null;

    /**
     * Set in onAttach and null before then; most Activity uses below guard against null or a
     * finishing activity.
     */
    private Activity mActivity;

    private void initWebSetting() {
        //获取webview配置
        WebSettings setting = mSourceView.getSettings();
        // The user agent comes from the host config registered for the constant "dg_auth", so that
        // config must exist or reading userAgent throws a NullPointerException.
        String sourceHost = sourceHost();
        //设置webview请求头
        setting.setUserAgentString(BridgeHostManager.getInstance().getHostConfigByHost(sourceHost).userAgent);

        // JavaScript is needed both for the "android" interface added in initBridgeWebView and for
        // evaluateJavascript in mBridgeJSExecutor.
        setting.setJavaScriptEnabled(true);

        //设置是否支持缩放
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(false);
        setting.setSavePassword(false);

        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // An https page may not load http subresources under this mode.
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Fixing text zoom at 100 keeps page font sizes independent of the system font-scale
        // setting.
        setting.setTextZoom(100);
        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);
        setting.setLoadsImagesAutomatically(true);
        setting.setSupportMultipleWindows(false);
        setting.setBlockNetworkImage(false);//是否阻塞加载网络图片  协议http or https
        setting.setAllowFileAccess(true);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        // Single-column layout with the wide viewport and overview mode off lays the page out at
        // the device width instead of a zoomed-out desktop width.
        setting.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setLoadWithOverviewMode(false);
        setting.setUseWideViewPort(false);
        setting.setDomStorageEnabled(true);
        setting.setNeedInitialFocus(true);
        setting.setDefaultTextEncodingName("utf-8");
        setting.setGeolocationEnabled(true);
        setting.setAppCacheMaxSize(Long.MAX_VALUE);
    }

    /**
     * Applies a page model to the navigation bar, window flags and web view layout; the model is
     * stored first, so it is kept even when the fragment is not yet added and the UI is skipped.
     */
    @Override
    public void refresh(NavigationBarModel config) {
        //保存入栈
        getBridgePageModelProvider().putPageModel(config);

        if (!isAdded()) {
            return;
        }
        // Menu visibility is first set from whether each list is non-empty, but when page info
        // exists the chain below sets it again from isShowLeftMenu and isShowRightMenu, and those
        // later values win.
        List<DGAuthNavigationBar.MenuItem> leftMenuItems = config.getLeftMenuItems();
        List<DGAuthNavigationBar.MenuItem> rightMenuItems = config.getRightMenuItems();
        navBar.setLeftMenuItems(leftMenuItems).
                setLeftMenuVisible(leftMenuItems != null && !leftMenuItems.isEmpty())
                .setRightMenuItems(rightMenuItems)
                .setRightMenuVisible(rightMenuItems != null && !rightMenuItems.isEmpty());

        BridgePageInfo bridgePageInfo = config.getBridgePageInfo();
        // Without page info, only the menus are updated and the window styling is left unchanged.
        if (bridgePageInfo == null) {
            return;
        }
        // 设置顶部导航栏显示
        navBar.setVisibility(bridgePageInfo.isNavBarHidden() ? View.GONE : View.VISIBLE);
        //设置导航条左侧关闭按钮横向间距
        navBar.setCloseItemSpacing(bridgePageInfo.getCloseItemSpacing())
                //设置导航条自定义按钮横向间距
                .setCustomItemSpacing(bridgePageInfo.getCustomItemSpacing())
                //设置导航条按钮文本大小
                .setItemTextSize(bridgePageInfo.getNavBarBtnTextSize())
                //设置导航条左侧关闭按钮 边框颜色
                .setCloseItemTintColor(bridgePageInfo.getNavBarTintColor())
                //设置导航条右侧自定义按钮 边框颜色
                .setCustomItemTintColor(bridgePageInfo.getNavBarTintColor())
                //设置导航条左侧关闭按钮文字内容
                .setBackText(bridgePageInfo.getBackBtnTitle())
                //设置导航条左侧关闭按钮文字显示状态,已显示:true,未显示:false
                .setBackTextVisible(!TextUtils.isEmpty(bridgePageInfo.getBackBtnTitle()))
                //设置导航条左侧关闭按钮文字显示(布尔型,已显示:YES,未显示:NO)
                .setBackTextVisible(!TextUtils.isEmpty(bridgePageInfo.getBackBtnTitle()))
                //设置导航条左侧关闭按钮文字大小
                .setBackTextSize(bridgePageInfo.getNavBarBtnTextSize())
                //设置导航条左侧关闭按钮图标显示(布尔型,已显示:true,未显示:false)
                .setBackIconVisible(bridgePageInfo.isShowBack())
                //设置导航条右侧自定义按钮图标显示(布尔型,已显示:true,未显示:false)
                .setCustomIconVisible(false)
                //设置导航标题文字
                .setTitleText((CharSequence) bridgePageInfo.getTitleText())
                //设置导航条标题字体大小
                .setTitleTextSize(bridgePageInfo.getTitleTextSize())
                //设置导航条标题字体颜色
                .setTitleTextColor(bridgePageInfo.getTitleTextColor())
                .setMoreVisible(bridgePageInfo.isShowMore())
                //设置导航条背景色
                .setNavBarBackgroundColor(bridgePageInfo.getNavBarBgColor())
                .setStatusBarColor(bridgePageInfo.getStatusBarBgColor())
                .setImmersive(bridgePageInfo.isFullScreen() && bridgePageInfo.isShowStatusBar())
                .setLeftMenuVisible(bridgePageInfo.isShowLeftMenu())
                .setRightMenuVisible(bridgePageInfo.isShowRightMenu());

        // Each setSystemUiVisibility call replaces all earlier flags, so every branch sets the
        // full set it needs. For example, a black tint in full-screen mode gives LIGHT_STATUS_BAR
        // with LAYOUT_FULLSCREEN (dark icons over the page), while a white tint outside full
        // screen gives only LAYOUT_STABLE. Below API 23 no flags are set.
        if (bridgePageInfo.isShowStatusBar()) { //全面屏显示
            WindowInsetsHelper.enableFullscreen(mActivity);
            int statusBarTintColor = bridgePageInfo.getStatusBarTintColor();
            Activity activityFromView = mActivity;
            boolean isFullScreen = bridgePageInfo.isFullScreen();
            // Any tint other than exactly Color.WHITE counts as dark and selects the light status
            // bar flag.
            if (statusBarTintColor != Color.WHITE) {
                if (activityFromView != null) {
                    View decor = activityFromView.getWindow().getDecorView();
                    //设置主题色黑色：SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (isFullScreen) {//全屏模式
                            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        } else {
                            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                    }
                }
            } else {
                //设置主题色白色：清除SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                if (activityFromView != null) {
                    View decor = activityFromView.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (isFullScreen) {//全屏模式
                            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                            decor.setSystemUiVisibility(flags);
                        } else {
                            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                    }
                }
            }
            // The status bar background is applied after the visibility flags, and with the same
            // color the navigation bar chain used for its status bar.
            @ColorInt final int bgColor = bridgePageInfo.getStatusBarBgColor();
            Activity activity = mActivity;
            if (activity != null) {
                Window window = activity.getWindow();
                window.setStatusBarColor(bgColor);
            }
        } else {
            // When the status bar is not shown, the window is switched to edge-to-edge through the
            // helper instead.
            WindowInsetsHelper.enableEdgeToEdge(mActivity);
        }

        //设置导航条的展示
        ViewGroup.LayoutParams layoutParams = mSourceView.getLayoutParams();
        // Only RelativeLayout params are handled: in full-screen mode the BELOW rule is removed so
        // the page starts at the top behind the bar, otherwise the page is placed under the bar's
        // id.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            if (bridgePageInfo.isFullScreen()) {
                ((RelativeLayout.LayoutParams) layoutParams).removeRule(RelativeLayout.BELOW);
            } else {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.BELOW, navBar.getId());
            }
        }

        //设置是否显示H5滚动条
        mSourceView.setVerticalScrollBarEnabled(bridgePageInfo.isShowStatusBar());

    }

    /**
     * The store is looked up from the saved bundle only while still null, and a fresh empty store
     * is used when the bundle has none; once set, the same instance is returned for the life of
     * the fragment.
     */
    private PageModelStore getBridgePageModelProvider() {
        if (mPageModelProvider == null && mSavedInstanceState != null) {
            mPageModelProvider = mSavedInstanceState.getParcelable(KEY_PAGE_CONFIG_MODEL);
        }
        if (mPageModelProvider == null) {
            mPageModelProvider = new PageModelStore();
        }
        return mPageModelProvider;
    }

    /**
     * Returns 0 when the view is gone, when no list is returned, or when the index is -1 for an
     * empty history. For example, three entries with the last one showing gives 2.
     */
    private int getCurrentPageIndex() {
        if (mSourceView == null) {
            return 0;
        } else {
            WebBackForwardList webBackForwardList = mSourceView.copyBackForwardList();
            int index = webBackForwardList == null ? 0 : webBackForwardList.getCurrentIndex();
            return Math.max(index, 0);
        }
    }

    /**
     * After each load finishes, the web client copies the URL and host into the current page model
     * and reapplies it with refresh.
     */
    private final WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger.debug("onPageFinished:%s", url);
            ((JsBridgeInterface) mBridgeFunctionDisposer).attachBridge();

            mCurrentPageIndex = getCurrentPageIndex();
            onTitleChange(view.getTitle());

            NavigationBarModel activePage = getBridgePageModelProvider().getCurrentPageModel();
            BridgePageInfo bridgePageInfo = activePage.getBridgePageInfo();
            if (bridgePageInfo != null) {
                bridgePageInfo.setPageUrl(url);
                // Uri.getHost returns null for URLs without a host, such as file or about URLs, so
                // pageHost can be null.
                bridgePageInfo.setPageHost(Uri.parse(url).getHost());
            }
            refresh(activePage);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
            // The bridge is attached at the start of each load as well as at its end.
            Logger.debug("onPageStarted:%s", url);
            ((JsBridgeInterface) mBridgeFunctionDisposer).attachBridge();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
            String failingUrl) {
            // This older callback acts only below API 23; from API 23 the request-based overload
            // reports the error, so each failure redirects to the error page once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Logger.debug("onReceivedError errorCode:%s  failingUrl:%s", errorCode, failingUrl);
                onPageError(errorCode, description, failingUrl);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
            WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures redirect to the error page; a failing image or script
            // request is ignored. A null description is passed on as null.
            if (request.isForMainFrame() && request.getUrl() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger.debug("onReceivedError errorCode:%s  failingUrl:%s", error.getErrorCode(), request.getUrl());
                onPageError(error.getErrorCode(),
                    error.getDescription() == null ? null : error.getDescription().toString(), request.getUrl().toString());
            }

        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
            WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // HTTP error statuses are only logged and do not trigger the error page.
            Logger.debug("errorResponse:" + errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // the default implementation cancels the load
            super.onReceivedSslError(view, handler, error);
        }

        // Returning true means the URL was handed to another app, which stops the WebView from
        // loading it; if neither custom-scheme nor intent-scheme handling opens it, the default
        // behavior applies.
        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if (url.startsWith(HTTP_SCHEME) || url.startsWith(HTTPS_SCHEME) || url.startsWith(FILE_SCHEME)) {
                return super.shouldOverrideUrlLoading(view, url);
            } else if (AuthStorage.openCustomScheme(mActivity, url) || AuthStorage.openIntentScheme(mActivity, url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        // This overload serves API levels below 24 and applies the same scheme rules as the
        // request-based one.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith(HTTP_SCHEME) || url.startsWith(HTTPS_SCHEME) || url.startsWith(FILE_SCHEME)) {
                return super.shouldOverrideUrlLoading(view, url);
            } else if (AuthStorage.openCustomScheme(mActivity, url) || AuthStorage.openIntentScheme(mActivity, url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

    };

    private final WebChromeClient mWebChromeClient = new WebChromeClient() {

        // Non-null only while a full-screen custom view, such as video, is attached to the decor
        // view; it also marks that one is already showing.
        private FrameLayout customViewContainer;
        private WebChromeClient.CustomViewCallback customViewCallback;

        @Override
        public boolean onJsPrompt(
            WebView view,
            String url,
            String message,
            String defaultValue,
            JsPromptResult result
        ) {
            // Synchronous bridge calls arrive as window.prompt(message, defaultValue). A non-null
            // result confirms the prompt, so the page's prompt call returns it; a null result lets
            // the default prompt dialog handle it. The controller must be a WebBridge, or the cast
            // throws.
            String rs = ((WebBridge) ((JsBridgeInterface) mBridgeFunctionDisposer).getController())
                .invokeSync(message, defaultValue);
            if (rs != null) {
                result.confirm(rs);
                return true;
            } else {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (customViewContainer != null) {
                // If the activity is gone or finishing, the container and callback are left as
                // they are.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                customViewContainer.removeAllViews();
                if (mActivity != null) {
                    ((ViewGroup) mActivity.getWindow().getDecorView())
                        .removeView(customViewContainer);
                }
                customViewContainer = null;
                if (customViewCallback != null) {
                    //noinspection deprecation
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress arrives as 0 to 100 and is passed straight to the custom progress bar.
            progressBar.updateProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            onTitleChange(title);
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view is allowed at a time: a second request is refused at once by
            // telling its callback the view is hidden.
            if (customViewContainer != null) {
                //noinspection deprecation
                if (callback != null) {
                    callback.onCustomViewHidden();
                }
                return;
            }
            if (mActivity != null) {
                if (mActivity.isFinishing()) {
                    return;
                }
            } else {
                return;
            }
            customViewCallback = callback;
            customViewContainer = new FrameLayout(mActivity);
            // A black full-window container is added to the decor view, so the video covers the
            // navigation bar and page.
            customViewContainer.setBackgroundColor(Color.BLACK);
            // 视频全屏
            customViewContainer.addView(view);
            View decor = mActivity.getWindow().getDecorView();
            if (decor instanceof ViewGroup) {
                ((ViewGroup) decor).addView(customViewContainer);
            }
        }

        // Returning false tells the WebView no chooser was shown, so filePathCallback must not be
        // used; returning true promises a later value, and every callback method below passes
        // either a Uri array or null, where null cancels on the page side.
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(
            WebView webView,
            final ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams
        ) {
            CaptureIntentFactory intentFactory = null;
            FileChooserHelper.FileChooserCallback callback = null;
            if (filePathCallback == null || mActivity == null || mActivity.isFinishing()) {
                return false;
            }
            if (fileChooserParams == null) {
                return super.onShowFileChooser(webView, filePathCallback, null);
            }
            String accept = "*/*";
            if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                accept = fileChooserParams.getAcceptTypes()[0];
            }
            // Capture is used only for image, video or audio prefixes. For example, "image/png"
            // with capture selects imageCapture, while ".pdf" with capture falls through to the
            // system chooser intent below.
            if (fileChooserParams.isCaptureEnabled()) {
                intentFactory = null;
                if (accept.startsWith("image")) {
                    intentFactory = CaptureIntentFactory.imageCapture(mActivity);
                } else if (accept.startsWith("video")) {
                    intentFactory = CaptureIntentFactory.videoCapture();
                } else if (accept.startsWith("audio")) {
                    intentFactory = CaptureIntentFactory.audioCapture();
                }
                if (intentFactory != null) {
                    callback = new FileChooserHelper.CaptureCallback() {
                        @Override
                        public void onFileReceived(Uri uri) {
                            filePathCallback.onReceiveValue(new Uri[]{uri});
                        }

                        @Override
                        public void onFileCaptureFailed(String err) {
                            filePathCallback.onReceiveValue(null);
                        }
                    };
                }
            }
            if (intentFactory == null) {
                intentFactory = CaptureIntentFactory.fromIntent(fileChooserParams.createIntent());
                callback = new FileChooserHelper.FileChooserResultCallback() {
                    @Override
                    public void onCancelled() {
                        filePathCallback.onReceiveValue(null);
                    }

                    @Override
                    public void onResult(int resultCode, Intent data) {
                        filePathCallback
                            .onReceiveValue(FileChooserParams.parseResult(resultCode, data));
                    }

                    @Override
                    public void onError(String err) {
                        filePathCallback.onReceiveValue(null);
                    }
                };
            }
            // The callback is registered on the factory before launch, so a result that arrives
            // during launch already has a receiver.
            intentFactory.start(callback);
            FileChooserHelper.launch(mActivity, intentFactory);
            return true;
        }
    };

    /**
     * The cast fails unless the fragment is attached to an Activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dg_fragment_bridge_web, container, false);
        mSourceView = rootView.findViewById(R.id.bridge_web_view);
        progressBar = rootView.findViewById(R.id.progressBar);
        navBar = rootView.findViewById(R.id.nav_bar);
        initBridgeWebView();
        initWebSetting();
        if (savedInstanceState != null) {
            mSourceView.restoreState(savedInstanceState);
            //恢复配置元数据
            PageModelStore provider = getBridgePageModelProvider();
            // The restored array replaces the store's page models, whether the store came from the
            // bundle or was newly created.
            provider.setPageModels(savedInstanceState.getSparseParcelableArray(KEY_PAGE_CONFIG_ARRAY));
        }
        return rootView;
    }

    /**
     * Runs bridge scripts in the page; onToken is the entry the bridge task uses, and it passes no
     * result listener.
     */
    private final TokenCallback mBridgeJSExecutor = new TokenCallback() {

        private void evaluateWithCallback(String script, final TokenListener callback) {
            ((WebView) mSourceView).evaluateJavascript(script, callback == null ? null : callback::onToken);
        }

        @Override
        public void onToken(String script) {
            executeScriptWithCallback(script, null);
        }

        // Null scripts or a destroyed view are dropped without error. Scripts starting with the
        // three listed prefixes are not logged. WebView must be called on the main thread, so
        // calls from other threads are posted to the view instead.
        public void executeScriptWithCallback(final String script, final TokenListener callback) {
            if (mSourceView != null && script != null) {
                if (!script.startsWith("window.tbsx5Runtime") && !script
                    .startsWith("function jsVersionCompare") && !script.startsWith(";(function()")) {
                    Logger.debug("script: %s", script);
                }

                boolean running = Looper.myLooper() == Looper.getMainLooper();
                if (running) {
                    ((WebView) mSourceView).evaluateJavascript(script, null);
                } else {
                    ((WebView) mSourceView).post(() -> evaluateWithCallback(script, null));
                }

            }
        }
    };

    /**
     * Field order matters: mBridgeJSExecutor is declared above, so it is already set when passed
     * here. The returned task is later cast to JsBridgeInterface and exposed as "android", so it
     * must implement that interface.
     */
    private final AuthTask mBridgeFunctionDisposer = AuthHelper
        .createAuthRequest(this, mBridgeJSExecutor);

    /**
     * Exposes the bridge to page scripts as window.android, installs the clients, loads the start
     * URL only when the history is empty, and wires navigation bar clicks to back navigation,
     * closing or bridge events.
     */
    @SuppressWarnings("RedundantSuppression")
    private void initBridgeWebView() {
        mSourceView.addJavascriptInterface(mBridgeFunctionDisposer, "android");
        mSourceView.setWebViewClient(mWebViewClient);
        mSourceView.setWebChromeClient(mWebChromeClient);

        // A non-empty history means the view already holds pages, so key_open_url is not loaded
        // again.
        if (mSourceView.copyBackForwardList().getSize() <= 0) {
            Bundle args = getArguments() == null ? new Bundle() : getArguments();
            String openUrl = args.getString("key_open_url");
            onTitleChange(args.getString("key_default_title"));
            if (!TextUtils.isEmpty(openUrl)) {
                mSourceView.loadUrl(openUrl);
            }
        } else {
            Logger.debug("Auth","不加载页面: 栈已存在数据");
        }
        //监听导航条左侧点击事件
        navBar.setOnBackClickListener(v -> {
            // Back first tries WebView history; when goBack returns false, for example at the
            // first page or on an early error page, the whole screen closes.
            if (!goBack()) {
                close();
            }
        }).setOnCloseClickListener(v -> close())

                .setOnLeftItemClickListener((v, item) -> {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("tag", item.tag);
                    // Left and right item clicks go to the current page's event controller with
                    // the item's tag wrapped as event data.
                    eventController().sendEvent(this, "onNavBarLeftItemClick", EventHandler.wrapEventData(data));
                })

                .setOnRightItemClickListener((v, item) -> {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("tag", item.tag);
                    eventController().sendEvent(this, "onNavBarRightItemClick", EventHandler.wrapEventData(data));
                })

                .setOnMoreClickListener(v -> {
                    JsBridgeInterface bridgeInterface = (JsBridgeInterface) mBridgeFunctionDisposer;
                    BridgeHandler controller = bridgeInterface.getController();
                    if (controller != null) {
                        // The toolbar menu request is sent with an empty JSON object "{}" as its
                        // data.
                        String data = new JSONObject().toString();
                        ((WebBridge) controller)
                                .invokeAsync("showToolbarMenu", null, data);
                    }
                });

        // The theme attribute dg_auth_progress_color sets the progress color and falls back to the
        // dg_auth_main color resource; the TypedArray is recycled right after use.
        final int defaultColor = ResourcesCompat
                .getColor(getResources(), R.color.dg_auth_main, mActivity.getTheme());

        int[] attrIds = {R.attr.dg_auth_progress_color};
        Resources.Theme theme = mActivity.getTheme();
        TypedArray ta = theme.obtainStyledAttributes(attrIds);
        int progressColor = ta.getColor(0, defaultColor);
        ta.recycle();


        progressBar.setProgressColor(progressColor);
    }

    public Bitmap captureView(Boolean fullScreen) {
        return null;
    }

    @Override
    public void clearCache(boolean includeDisk) {

    }

    public void clearCookie() {

    }

    /**
     * The cancel notice is sent even when the activity is null or already finishing; only a live
     * activity is finished.
     */
    public void close() {
        AuthHelper.notifyUserCancel(mActivity);
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

    @Override
    public EventController eventController() {
        return eventController(mCurrentPageIndex);
    }

    @Override
    public TokenCallback getBridgeJSExecutor() {
        return mBridgeJSExecutor;
    }

    public Object getExtra(String key) {
        return getBridgePageModelProvider().getExtra(key);
    }

    public <T> T getExtra(String key, Class<T> clazz) {
        return getBridgePageModelProvider().getExtraOfType(key, clazz);
    }

    @Override
    public DGAuthNavigationBar getNavigationBar() {
        return navBar;
    }

    /**
     * The index and size checks keep the lookup in range. An empty history, or index -1, returns
     * null; for example, size 2 with index 1 returns the second entry's URL.
     */
    public String getPageUrl() {
        if (mSourceView == null) {
            return null;
        }
        WebBackForwardList history = mSourceView.copyBackForwardList();
        int index = history == null ? 0 : history.getCurrentIndex();
        if (history != null && index >= 0 && history.getSize() > 0) {
            if (history.getSize() > index) {
                WebHistoryItem info = history.getItemAtIndex(index);
                if (info != null) {
                    return info.getUrl();
                }
            }
        }
        return null;
    }

    /**
     * Returns true only if the WebView actually went back. When at index 0 or 1 on a URL starting
     * with the error page URL, it returns false so the caller closes instead of going back to the
     * page that failed. For example, history [start, error] at index 1 returns false.
     */
    public boolean goBack() {
        if (mSourceView != null && mSourceView.canGoBack()) {
            WebBackForwardList history = mSourceView.copyBackForwardList();
            int index = history == null ? 0 : history.getCurrentIndex();
            String currentUrl = mSourceView.getUrl();
            if (index <= 1 && currentUrl != null
                    && currentUrl.startsWith(DGAuthManager.getInstance().getAuthConfig().getErrorPageUrl())) {
                return false;
            }
            mSourceView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Requires a current page model with non-null page info, or it throws.
     */
    public boolean isAllowBackPressed() {
        return pageConfig().getBridgePageInfo().isAllowBackPressed();
    }

    public boolean isScreenOrientationState() {
        return false;
    }

    public void onPageError(int errorCode, String description, String failingUrl) {
        String errorUrl = DGAuthManager.getInstance().getAuthConfig().getErrorPageUrl() + "?errurl=";
        try {
            errorUrl += URLEncoder.encode(failingUrl, "utf-8");
            if (!TextUtils.isEmpty(description)) {
                description = URLEncoder.encode(description, "utf-8");
                errorUrl += "&errmsg=" + description;
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this branch appends the raw URL only if encoding
            // fails.
            errorUrl += failingUrl;
        }
        if (mSourceView != null) {
            mSourceView.loadUrl(errorUrl);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSourceView == null) {
            return;
        }
        mSourceView.resumeTimers();
        mSourceView.loadUrl("about:blank");
        mSourceView.stopLoading();
        Handler handler = mSourceView.getHandler();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mSourceView.removeAllViews();
        mSourceView.setWebChromeClient(null);
        mSourceView.setWebViewClient(null);
        mSourceView.setTag(null);
        mSourceView.clearHistory();
        mSourceView.destroy();
        mSourceView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSourceView != null) {
            // pauseTimers stops JavaScript timers for every WebView in the process, so it is
            // paired with resumeTimers in onResume and onDestroy.
            mSourceView.onPause();
            mSourceView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSourceView != null) {
            mSourceView.onResume();
            mSourceView.resumeTimers();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        //保存配置元数据
        PageModelStore bridgePageModelProvider = getBridgePageModelProvider();
        // Both the model array and the whole store are written; onCreateView reads the array and
        // getBridgePageModelProvider reads the store.
        outState.putSparseParcelableArray(KEY_PAGE_CONFIG_ARRAY,
                bridgePageModelProvider.getPageModels());
        outState.putParcelable(KEY_PAGE_CONFIG_MODEL, bridgePageModelProvider);
        super.onSaveInstanceState(outState);
    }

    @SuppressWarnings("deprecation")
    public void onTitleChange(String title) {
        String formatTitle = title;
        if (title != null && title.contains("?")) {
            formatTitle = title.split("\\?")[0];
        }
        if (formatTitle != null
                && DGAuthManager.getInstance().getAuthConfig().getErrorPageUrl().contains(formatTitle)) {
            navBar.setTitleText((CharSequence) null);

            NavigationBarModel navBarProvider = pageConfig();
            BridgePageInfo bridgePageInfo = navBarProvider.getBridgePageInfo();
            // The title is stored in the page model as well, so the next refresh shows the same
            // text as the bar.
            bridgePageInfo.setTitleText(null);
        } else {
            navBar.setTitleText((CharSequence) title);

            NavigationBarModel navBarProvider = pageConfig();
            BridgePageInfo bridgePageInfo = navBarProvider.getBridgePageInfo();
            bridgePageInfo.setTitleText(title);

        }
    }

    @Override
    public NavigationBarModel pageConfig() {
        return getBridgePageModelProvider().getCurrentPageModel();
    }

    public String pagePath() {
        return getPageUrl();
    }

    public void putExtra(String key, Object obj) {
        getBridgePageModelProvider().putExtra(key, obj);
    }

    /**
     * No null check here, so it may only be called between onCreateView and onDestroy.
     */
    public void reload() {
        mSourceView.reload();
    }

    @Override
    public String sourceHost() {
        return "dg_auth";
    }

    //用于同步H5页面上的cookie给Native
    public void syncCookieToNative(List<String> urls) {

    }

    /**
     * Has no effect once the view is destroyed or when args is null; an empty key_open_url updates
     * the arguments without loading anything.
     */
    public void updateArguments(Bundle args) {
        if (mSourceView != null && args != null) {
            setArguments(args);
            String url = args.getString("key_open_url");
            if (!TextUtils.isEmpty(url)) {
                mSourceView.loadUrl(url);
            }
        }
    }

    /**
     * Returns the same SparseArray that onSaveInstanceState writes under the array key.
     */
    public SparseArray<NavigationBarModel> windowPageConfigs() {
        return getBridgePageModelProvider().getPageModels();
    }
}
