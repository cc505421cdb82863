/*
 * Runs a web page in the smtt WebView and bridges it to native features. initData reads the
 * intent, sets up the toolbar buttons, the WebViewClient and chrome client, the download listener
 * and the "android" JavaScript object, syncs cookies, and only then loads the page; the presenter
 * does the network work, reports and toolbar rules. Native results reach the page as "javascript:"
 * URLs run through evaluate, whether they come from presenter callbacks, EventBus events tagged
 * "webwebview" or location broadcasts. loadError, mUploadMessage and mLocationCoordinator are
 * shared by these paths and by onDestroy.
 */
package com.sy.module_web.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sy.commonsdk.core.RouterHub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mivaza.baidu_tts.util.TtsHelper;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.event.WebViewEvent;
import com.sy.commonsdk.util.ARouterHelper;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.JsonUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.utils.WaUtils;
import com.sy.commonsdk.utils.WebViewHelper;
import com.sy.module_web.databinding.WebActivityWebViewBinding;
import com.sy.module_web.di.component.DaggerWebViewComponent;
import com.sy.commonsdk.amap.bean.AddressBean;
import com.sy.module_web.location.LocationConstants;
import com.sy.module_web.location.LocationJsCallbackHelper;
import com.sy.module_web.location.WebViewLocationCoordinator;
import com.sy.module_web.mvp.contract.WebViewContract;
import com.sy.module_web.mvp.presenter.WebViewPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.simple.eventbus.Subscriber;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;

/**
 * The app's H5 container: loads "url" with its Referer ("referer", or the presenter's rules) and "cookie", shows
 * progress and an error page, and answers the page's calls through {@link Android4JsInterface} ("android").
 */
@Route(path = RouterHub.WEB_WEBVIEW)
public class WebViewActivity extends BaseActivity<WebViewPresenter, WebActivityWebViewBinding> implements WebViewContract.View {
    /** The page's file chooser callback, answered in onActivityResult. */
    com.tencent.smtt.sdk.ValueCallback<Uri[]> mUploadMessage;
    /** The progress bar's end animation is running. */
    boolean isContinue;
    /** The last load failed and the error page shows. */
    boolean loadError;

    /**
     * The start URL. reload falls back to it when the WebView reports no URL.
     */
    private String mUrl;
    /**
     * Computed once in initData and sent by every load that qualifies for a Referer.
     */
    private String mReferer;
    /**
     * Flipped by each fullScreen call; false means portrait.
     */
    private boolean isFullScreen;
    /**
     * Stays 0 unless the start URL is a policy page; onDestroy reports a visit only when it is
     * above 0.
     */
    private long mPolicyStartTime;
    private Android4JsInterface mJsInterface;
    /**
     * Created on the first startBackgroundLocation call; while it is null, mLocationReceiver is
     * not registered.
     */
    private WebViewLocationCoordinator mLocationCoordinator;
    /** The background location service's fixes, failures and stop, handed on to the page. */
    private final BroadcastReceiver mLocationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any action other than update or error is treated as the stop broadcast, the only
            // other action the registered filter lets through.
            if (LocationConstants.ACTION_LOCATION_UPDATE.equals(intent.getAction())) {
                evaluate(LocationJsCallbackHelper.buildUpdateScript((AddressBean) intent.getSerializableExtra(LocationConstants.EXTRA_LOCATION)));
            } else if (LocationConstants.ACTION_LOCATION_ERROR.equals(intent.getAction())) {
                // A missing error code reads as 0.
                evaluate(LocationJsCallbackHelper.buildErrorScript(intent.getIntExtra(LocationConstants.EXTRA_ERROR_CODE, 0),
                        intent.getStringExtra(LocationConstants.EXTRA_ERROR_MESSAGE)));
            } else {
                evaluate(LocationJsCallbackHelper.buildStopScript(intent.getStringExtra(LocationConstants.EXTRA_STOP_REASON)));
            }
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which initData already uses in its first lines.
        DaggerWebViewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUrl = getIntent().getStringExtra("url");
        // Finishes at once and returns, so nothing below runs without a URL.
        if (TextUtils.isEmpty(mUrl)) {
            killMyself();
            return;
        }
        String referer = getIntent().getStringExtra("referer");
        String cookie = getIntent().getStringExtra("cookie");
        // The start URL is passed as both of the first two arguments, together with the intent's
        // raw "referer".
        mReferer = mPresenter.getReferer(mUrl, mUrl, referer);

        // Looked up by resource name, so a layout without "toolbar_back" simply gets no handler.
        View back = ArmsUtils.findViewByName(getApplicationContext(), this, "toolbar_back");
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
        mViewbinding.ivWebviewClose.setOnClickListener(v -> killMyself());
        mViewbinding.tvWebviewReload.setOnClickListener(v -> reload());

        WebViewHelper.getWebSettings(mViewbinding.webview);
        mJsInterface = new Android4JsInterface(this);
        // The same name is removed in onDestroy before the WebView is destroyed.
        mViewbinding.webview.addJavascriptInterface(mJsInterface, "android");
        mViewbinding.webview.setWebChromeClient(new WebViewChromeClient(this));
        mViewbinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    // The number is the text after "tel:"; for example, "tel:12345" calls 12345
                    // after the permission request.
                    mPresenter.call(new RxPermissions(WebViewActivity.this), url.substring(4));
                    return true;
                }
                // Any other non-http scheme goes to an external app through ACTION_VIEW, with a
                // message when nothing can open it; returning true keeps the WebView from loading
                // it.
                if (!url.startsWith("http")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        showMessage("未安装相应的应用");
                    }
                    return true;
                }
                // false lets the WebView load http and https links itself.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mViewbinding.webview.setUrl(url);
                // Skipped after an error, because showError has already put up its own toolbar.
                if (!loadError) {
                    mPresenter.setToolbar(WebViewActivity.this, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Swaps the WebView for the error view and sets loadError.
                showError();
            }
        });
        // Every detail of the download is passed to the presenter unchanged.
        mViewbinding.webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                mPresenter.onDownloadStart(this, url, userAgent, contentDisposition, mimetype, contentLength));

        // Set before load, so the first request already carries the cookies.
        if (!TextUtils.isEmpty(cookie)) {
            syncCookie(mUrl, cookie);
        }
        if (mPresenter.isPolicy(mUrl)) {
            mPolicyStartTime = System.currentTimeMillis();
        }
        // The visit and the "open" report are sent before the page starts loading.
        mPresenter.userVisits();
        mPresenter.matterH5InvokeReport(mUrl, "open");
        load(mUrl);
    }

    private void load(String url) {
        Map<String, String> headers = new HashMap<>();
        // The Referer check uses the intent's raw "referer", while the header value is the
        // computed mReferer.
        if (mPresenter.isContainFixedReferer(url, url, getIntent().getStringExtra("referer"))) {
            headers.put("Referer", mReferer);
        }
        // Set together with loadUrl, so the WebView's URL is known even before the page finishes.
        mViewbinding.webview.setUrl(url);
        mViewbinding.webview.loadUrl(url, headers);
    }

    private void reload() {
        // Cleared before loading, so onPageFinished can update the toolbar again and back can go
        // through history.
        loadError = false;
        mViewbinding.llWebviewEmpty.setVisibility(View.GONE);
        mViewbinding.clWebviewToolbar.setVisibility(View.GONE);
        mViewbinding.webview.setVisibility(View.VISIBLE);
        // Retries the last URL the WebView held and uses mUrl only when that is empty.
        load(TextUtils.isEmpty(mViewbinding.webview.getUrl()) ? mUrl : mViewbinding.webview.getUrl());
    }

    private void showError() {
        loadError = true;
        mViewbinding.webview.setVisibility(View.GONE);
        mViewbinding.llWebviewEmpty.setVisibility(View.VISIBLE);
        // The toolbar is shown with the error view so the page can still be closed or reloaded.
        mViewbinding.clWebviewToolbar.setVisibility(View.VISIBLE);
    }

    private void syncCookie(String url, String cookie) {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // "a=1; b=2" becomes two cookies, "a=1" and "b=2", each set for the URL.
        for (String item : cookie.split(";")) {
            cookieManager.setCookie(url, item.trim());
        }
        // Flushes the cookies set above to storage before the page loads.
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Enters or leaves landscape full screen, for the page's video.
     */
    void fullScreen() {
        // The first call switches to landscape, the next one back to portrait.
        isFullScreen = !isFullScreen;
        setRequestedOrientation(isFullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Runs a script in the page on the main thread.
     */
    void evaluate(String script) {
        // Posting to the WebView moves the call onto the main thread, since callers include
        // JavaScript-bridge threads and broadcasts.
        mViewbinding.webview.post(() -> mViewbinding.webview.loadUrl(script));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Found by resource name; when the layout has no such view, only the activity title
        // changes.
        TextView toolbarTitle = ArmsUtils.findViewByName(getApplicationContext(), this, "toolbar_title");
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        // A visible flWeb is closed first, and fullScreen flips the orientation back. After an
        // error, back leaves the screen instead of going through history.
        if (mViewbinding.flWeb.getVisibility() == View.VISIBLE) {
            mViewbinding.flWeb.removeAllViews();
            mViewbinding.flWeb.setVisibility(View.GONE);
            mViewbinding.webview.setVisibility(View.VISIBLE);
            fullScreen();
        } else if (!loadError && mViewbinding.webview.canGoBack()) {
            mViewbinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no pending chooser there is nothing to answer.
        if (mUploadMessage == null) {
            return;
        }
        Uri[] result = null;
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 188) {
                List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
                result = new Uri[media.size()];
                for (int i = 0; i < media.size(); i++) {
                    String path = media.get(i).getPath();
                    result[i] = path.startsWith("content://") ? Uri.parse(path) : Uri.fromFile(new File(path));
                }
            } else if (requestCode == 200 && data.getData() != null) {
                result = new Uri[]{data.getData()};
            }
        }
        // A cancel or an unknown request code answers with null. The callback is answered once and
        // then cleared, so a later chooser gets a fresh one.
        mUploadMessage.onReceiveValue(result);
        mUploadMessage = null;
    }

    /**
     * A scan result (1), a WeChat pay result (2) or other result (4) handed back to the page; the scanner's close
     * (10000) answers a chooser left waiting.
     */
    @Subscriber(tag = "webwebview")
    public void onWebViewEvent(WebViewEvent event) {
        switch (event.getType()) {
            case 1:
                // Gson turns the data into a quoted, escaped JavaScript string; for example, ab"c
                // is passed as "ab\"c".
                evaluate("javascript:scanCodeResult(" + new Gson().toJson(String.valueOf(event.getData())) + ");");
                break;
            case 2:
                // The data goes in unquoted, so it has to be a valid JavaScript value itself; for
                // example, 0 gives wechatPayResult(0).
                evaluate("javascript:wechatPayResult(" + event.getData() + ");");
                break;
            case 4:
                evaluate("javascript:wechatResult(" + event.getData() + ");");
                break;
            case 10000:
                // Only a chooser still waiting is answered, with null, which the page reads as a
                // cancel.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void launchAuth(AuthRequestContent authReqInfo) {
        WaUtils.launchAuth(this, authReqInfo);
    }

    @Override
    public void getEncryptUserInfoSuccess(Object obj) {
        // The object is serialized to JSON and passed as a JavaScript literal.
        evaluate("javascript:getEncryptUserInfo(" + new Gson().toJson(obj) + ");");
    }

    @Override
    public void getAgeTokenSuccess(String ageToken) {
        // The token goes inside single quotes; for example, abc gives getAgeToken('abc').
        evaluate("javascript:getAgeToken('" + ageToken + "');");
    }

    @Override
    public void jumpMatter(ModuleBean matterData) {
        // Converts the matter bean to a module before routing to it.
        ARouterUtils.navigationMatter(this, ARouterHelper.getTangramIten2Module(matterData));
    }

    @Override
    public void recordCompressVideoComplete(String tempPath) {
        if (mUploadMessage != null) {
            // An empty path answers the chooser with null; otherwise it gets the file URI of the
            // compressed video.
            mUploadMessage.onReceiveValue(TextUtils.isEmpty(tempPath) ? null : new Uri[]{Uri.fromFile(new File(tempPath))});
            mUploadMessage = null;
        }
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The visit length is in whole seconds; for example, 90 500 ms is reported as 90.
        if (mPresenter != null && mPolicyStartTime > 0) {
            mPresenter.policyVisits(JsonUtils.getString(mUrl, "id"), getTitle().toString(),
                    (System.currentTimeMillis() - mPolicyStartTime) / 1000);
        }
        // TtsHelper is a shared singleton, so this stops any speech the page started.
        TtsHelper.INSTANCE.stop();
        if (mLocationCoordinator != null) {
            mLocationCoordinator.stop("destroy");
        }
        // Also called when the receiver was never registered, which LocalBroadcastManager ignores.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocationReceiver);
        mViewbinding.webview.removeJavascriptInterface("android");
        // The interface is removed first, then the WebView is destroyed before super.onDestroy.
        mViewbinding.webview.destroy();
        super.onDestroy();
    }

    /**
     * The page's calls into the app, under the name "android".
     */
    public static class Android4JsInterface {
        /**
         * The class is static, so this field is its only link to the screen.
         */
        final WebViewActivity activity;

        Android4JsInterface(WebViewActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void goBack() {
            // Bridge calls arrive off the main thread, so UI work is moved there with
            // runOnUiThread.
            activity.runOnUiThread(activity::onBackPressed);
        }

        @JavascriptInterface
        public void closeWeb() {
            activity.runOnUiThread(activity::killMyself);
        }

        @JavascriptInterface
        public void gotoLogin() {
            // Navigates directly from the bridge thread, without runOnUiThread.
            ARouterUtils.navigation(activity, "/login/LoginActivity");
        }

        /** The user's details as JSON, or "" when nobody is signed in. */
        @JavascriptInterface
        public String getUserInfo() {
            // Returns to the page synchronously.
            return UserHelper.isLogin() ? activity.mPresenter.getUserInfoJson() : "";
        }

        @JavascriptInterface
        public void getEncryptUserInfo() {
            // The result comes back later through getEncryptUserInfoSuccess as a
            // getEncryptUserInfo script.
            activity.runOnUiThread(() -> activity.mPresenter.getEncryptUserInfo());
        }

        @JavascriptInterface
        public void getAgeToken() {
            // The answer arrives through getAgeTokenSuccess.
            activity.runOnUiThread(() -> activity.mPresenter.getAgeToken());
        }

        @JavascriptInterface
        public String getStatusBarHeight() {
            // Returns the JSON string to the page synchronously.
            return activity.mPresenter.getStatusBarHeightJsonString();
        }

        @JavascriptInterface
        public boolean isLoginAndAuth() {
            // Passes the fragment manager and returns the boolean synchronously.
            return activity.mPresenter.isLoginAndAuth(activity.getSupportFragmentManager());
        }

        /** {"realName", "idCard"}: the face check of that person. */
        @JavascriptInterface
        public void wiiAuth(String json) {
            // Both fields are read from the JSON, and a new RxPermissions is made for each call.
            activity.runOnUiThread(() -> activity.mPresenter.wiiAuth(new RxPermissions(activity),
                    JsonUtils.getString(json, "realName"), JsonUtils.getString(json, "idCard")));
        }

        @JavascriptInterface
        public void callPhone(String phoneNumber) {
            // Same path as a tel: link, with the number given directly.
            activity.runOnUiThread(() -> activity.mPresenter.call(new RxPermissions(activity), phoneNumber));
        }

        @JavascriptInterface
        public void scanCode() {
            ARouterUtils.navigation(activity, "/code/ScanerCodeActivity");
        }

        /** {"id", "type", "extra", "versionType"}: opens that matter. */
        @JavascriptInterface
        public void findMatterById(String params) {
            activity.runOnUiThread(() -> activity.mPresenter.findMatterById(params));
        }

        @JavascriptInterface
        public void getMatterDetail(String matterId) {
            activity.runOnUiThread(() -> activity.mPresenter.getMatterDetail(matterId));
        }

        /** {"fileUrl", "fileType", "fileName", "base64"}: shows the file. */
        @JavascriptInterface
        public void openOnlineFile(String params) {
            activity.runOnUiThread(() -> activity.mPresenter.openOnlineFile(params));
        }

        @JavascriptInterface
        public void saveImage(String path) {
            activity.runOnUiThread(() -> activity.mPresenter.saveImageToAlbum(activity, path));
        }

        @JavascriptInterface
        public void setToolbar(boolean hide) {
            activity.runOnUiThread(() -> activity.mPresenter.setToolbar(activity, hide));
        }

        /** Reads the text aloud; the page's ttsSpeak(0) is called when it is done. */
        @JavascriptInterface
        public void ttsSpeak(String text) {
            // The listener receives this interface, not the activity.
            TtsHelper.INSTANCE.speakOffline(activity, text, "0", "5", "5", "5", new TtsMessageListener(this));
        }

        @JavascriptInterface
        public void ttsPause() {
            // Pause, resume and stop act on the same TtsHelper singleton that onDestroy stops.
            TtsHelper.INSTANCE.pause();
        }

        @JavascriptInterface
        public void ttsResume() {
            TtsHelper.INSTANCE.resume();
        }

        @JavascriptInterface
        public void ttsStop() {
            TtsHelper.INSTANCE.stop();
        }

        /** {"interval", "needAddress"}: starts the background location; the page hears of it by callbacks. */
        @JavascriptInterface
        public void startBackgroundLocation(String paramsJson) {
            activity.runOnUiThread(() -> {
                // The coordinator and the receiver are created together, once; later calls reuse
                // them.
                if (activity.mLocationCoordinator == null) {
                    activity.mLocationCoordinator = new WebViewLocationCoordinator(activity, new WebViewLocationCoordinator.Callback() {
                        @Override
                        public void onStart(boolean alreadyRunning, boolean guideRecommended) {
                            activity.evaluate(LocationJsCallbackHelper.buildStartScript(alreadyRunning, guideRecommended));
                        }

                        @Override
                        public void onStop(String reason) {
                            activity.evaluate(LocationJsCallbackHelper.buildStopScript(reason));
                        }

                        @Override
                        public void onError(int code, String message) {
                            activity.evaluate(LocationJsCallbackHelper.buildErrorScript(code, message));
                        }
                    });
                    IntentFilter filter = new IntentFilter(LocationConstants.ACTION_LOCATION_UPDATE);
                    filter.addAction(LocationConstants.ACTION_LOCATION_ERROR);
                    filter.addAction(LocationConstants.ACTION_LOCATION_STOPPED);
                    // The filter lets through exactly the three actions that mLocationReceiver
                    // handles.
                    LocalBroadcastManager.getInstance(activity).registerReceiver(activity.mLocationReceiver, filter);
                }
                // Runs on every call, also when the coordinator already existed, with the new
                // parameters.
                activity.mLocationCoordinator.start(paramsJson);
            });
        }

        @JavascriptInterface
        public void stopBackgroundLocation() {
            activity.runOnUiThread(() -> {
                if (activity.mLocationCoordinator != null) {
                    // Stops with reason "user"; before any start there is nothing to stop.
                    activity.mLocationCoordinator.stop("user");
                }
            });
        }

        @JavascriptInterface
        public void openLocationGuide() {
            activity.runOnUiThread(() -> {
                if (activity.mLocationCoordinator != null) {
                    // Does nothing until startBackgroundLocation has created the coordinator.
                    activity.mLocationCoordinator.openGuide();
                }
            });
        }
    }
}
