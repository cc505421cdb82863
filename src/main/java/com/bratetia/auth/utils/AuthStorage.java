/*
 * Reads and writes string values in one private SharedPreferences file, reached through the
 * context held by DGAuthManager; without that context, writes are dropped and reads return null.
 * Token responses, page data and cancel data are stored as strings and come back as JSONObjects
 * through a shared parser. The same class gathers device facts (app version, locale, screen
 * metrics) and starts system activities. All of those activity starts go through one helper that
 * adds the new-task flag for non-activity contexts and turns a missing handler into a false
 * return.
 */
package com.bratetia.auth.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.bratetia.auth.DGAuthManager;

import java.util.Locale;

import org.json.JSONObject;

/**
 * The SDK's key/value store (tokens, page data, cancel data in the "dg_auth_sp" preferences) and
 * the device and system helpers that the bridge actions use.
 */
public final class AuthStorage {

    /**
     * The file name and the four keys are the only storage layout; changing any of them loses
     * values already saved under the old name.
     */
    private static final String PREFS_NAME = "dg_auth_sp";
    private static final String KEY_ACCESS_TOKEN = "key_access_token";
    private static final String KEY_REFRESH_TOKEN = "key_refresh_token";
    private static final String KEY_AUTH_SDK_DATA = "key_auth_sdk_data";
    private static final String KEY_AUTH_CANCEL_DATA = "key_auth_cancel_data";

    private AuthStorage() {
    }

    /**
     * An installed package's version, as getInstallState reports it.
     */
    public static final class AppInfo {
        private final String versionName;
        private final int versionCode;

        AppInfo(String versionName, int versionCode) {
            this.versionName = versionName;
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }

    /**
     * Each read and write fetches the preferences again, so the store starts working as soon as
     * DGAuthManager has a context, with no separate setup call.
     */
    private static SharedPreferences prefs() {
        Context context = DGAuthManager.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key.
     */
    public static void put(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        // apply() writes asynchronously, but a getString right after it already sees the new
        // value, because the in-memory map is updated at once.
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    public static String getString(String key) {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString(key, null);
    }

    /**
     * Stores the tokens of a token response; null clears them (logout).
     */
    public static void put(JSONObject tokenData) {
        if (tokenData == null) {
            put(KEY_ACCESS_TOKEN, null);
            put(KEY_REFRESH_TOKEN, null);
            return;
        }
        // optString with a null fallback turns a missing field into a removal. A response that
        // holds only access_token therefore also clears the stored refresh token.
        put(KEY_ACCESS_TOKEN, tokenData.optString("access_token", null));
        put(KEY_REFRESH_TOKEN, tokenData.optString("refresh_token", null));
    }

    /**
     * The data that the page saved with saveAuthSDKData; null clears it.
     */
    public static void saveData(JSONObject data) {
        put(KEY_AUTH_SDK_DATA, data == null ? null : data.toString());
    }

    public static JSONObject loadData() {
        return parse(getString(KEY_AUTH_SDK_DATA));
    }

    /**
     * The data that the page set with setCancelData, handed back with a user cancel.
     */
    public static JSONObject getResultData() {
        return parse(getString(KEY_AUTH_CANCEL_DATA));
    }

    /**
     * Empty, missing and unparseable text all yield null, so callers cannot tell "never saved"
     * from "corrupt"; only the parse failure is logged.
     */
    private static JSONObject parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            Logger.error("解析数据失败");
            return null;
        }
    }

    /**
     * Returns null when the package is not installed, rather than throwing.
     */
    public static AppInfo getAppInfo(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return new AppInfo(info.versionName, info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersionName() {
        Context context = DGAuthManager.getInstance().getContext();
        if (context == null) {
            return "";
        }
        // Looks up the host app's own package. A missing context, package or version name all give
        // an empty string, so callers can concatenate the result without null checks.
        AppInfo info = getAppInfo(context, context.getPackageName());
        return info == null || info.getVersionName() == null ? "" : info.getVersionName();
    }

    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        // The language is joined to the country with a hyphen when a country is set: "en" and "US"
        // give "en-US", while "zh" with no country gives just "zh".
        return locale.getLanguage() + (TextUtils.isEmpty(locale.getCountry()) ? "" : "-" + locale.getCountry());
    }

    public static float getScreenDensity() {
        // Resources.getSystem() reports the whole display's metrics in the system configuration,
        // independent of any activity's window or overrides.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * The shared launcher behind every open method. A null context, a missing handler or a
     * SecurityException all return false instead of throwing.
     */
    private static boolean start(Context context, Intent intent) {
        if (context == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity requires the new-task
            // flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Logger.warn("无法打开: " + intent);
            return false;
        }
    }

    /**
     * Hands the address to the system (browser, dialer, other apps).
     */
    public static boolean openUri(Context context, Uri uri) {
        return start(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * The app's own details page in the system settings.
     */
    public static boolean openAppSettings(Context context) {
        // This check comes first because the package name is read to build the settings address
        // before start() gets to its own null check.
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        return start(context, intent);
    }

    public static boolean openSettingsPage(Context context) {
        return openAppSettings(context);
    }

    /**
     * A link with a scheme other than http(s), file and intent (for example weixin:// or tel:)
     * goes to the app that handles it.
     */
    public static boolean openCustomScheme(Activity activity, String url) {
        // These prefixes are refused here; "intent:" links are meant for openIntentScheme. Every
        // other string that has a scheme is handed to the system.
        if (TextUtils.isEmpty(url) || url.startsWith("intent:") || url.startsWith("javascript:")
                || url.startsWith("about:") || url.startsWith("data:")) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // A string with no scheme, such as "path/page", cannot be routed and returns false.
        if (TextUtils.isEmpty(uri.getScheme())) {
            return false;
        }
        return openUri(activity, uri);
    }

    /**
     * An "intent:" link is parsed and started, or, when no app takes it, its browser fallback URL
     * is opened.
     */
    public static boolean openIntentScheme(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url) || !url.startsWith("intent:")) {
            return false;
        }
        try {
            // The parsed intent is narrowed before launch: the browsable category is added, the
            // explicit component and selector are cleared, and the URI-grant flags are stripped.
            // As a result it can only reach activities whose filters accept browsable intents, and
            // it carries no URI permissions.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            if (start(activity, intent)) {
                return true;
            }
            // The fallback extra is read from the parsed link and opened only after the direct
            // start fails; a missing or empty fallback returns false.
            String fallback = intent.getStringExtra("browser_fallback_url");
            return !TextUtils.isEmpty(fallback) && openUri(activity, Uri.parse(fallback));
        } catch (Exception e) {
            Logger.warn("无法解析: " + url);
            return false;
        }
    }
}
