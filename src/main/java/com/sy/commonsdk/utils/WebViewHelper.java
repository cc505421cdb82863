package com.sy.commonsdk.utils;

import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public final class WebViewHelper {

    private WebViewHelper() {
    }

    /**
     * Turns on what the app's pages need (JavaScript, DOM storage, file access, wide viewport) and
     * returns the settings.
     */
    public static WebSettings getWebSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        return settings;
    }

    /**
     * The JSON a page callback gets for a failure: {"success":false,"msg":message}.
     */
    public static String getErrorInfo(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("success", false);
        json.addProperty("msg", message);
        return json.toString();
    }
}
