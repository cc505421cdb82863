package com.bratetia.auth.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.bratetia.auth.DGAuthManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device values that go with the SDK's requests and system info: the user agent (the same for
 * the WebView and OkHttp), the system version and the device id.
 */
public final class HeaderProvider {

    private static final HeaderProvider INSTANCE = new HeaderProvider();
    private static String userAgent;

    private HeaderProvider() {
    }

    public static HeaderProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The headers that HeaderInterceptor adds to every request.
     */
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("User-Agent", getUserAgent());
        return headers;
    }

    /**
     * The WebView's default user agent, else the VM's.
     */
    public static String getUserAgent() {
        if (userAgent == null) {
            String agent = null;
            Context context = DGAuthManager.getInstance().getContext();
            if (context != null) {
                try {
                    agent = WebSettings.getDefaultUserAgent(context);
                } catch (Exception ignored) {
                }
            }
            if (TextUtils.isEmpty(agent)) {
                agent = System.getProperty("http.agent", "Android");
            }
            userAgent = agent;
        }
        return userAgent;
    }

    public static String getSystemVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getDeviceId() {
        Context context = DGAuthManager.getInstance().getContext();
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
