/*
 * Mirrors OkHttp cookies into a private SharedPreferences file and rebuilds the inherited cookies
 * map from it whenever a store is built. Each disk entry's key doubles as the map key, and its
 * value is a URL, a newline, then the cookie's Set-Cookie text. saveCookies writes after the
 * superclass has taken the list, and onChanged drops disk entries whose keys have left the map.
 */
package com.bratetia.network.okhttp.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie store kept in SharedPreferences, so that the auth server's cookies outlive the process.
 * Session cookies (no expiry) are written only when saveSessionCookies is true.
 */
public class PersistentCookieStore extends DefaultCookieStore {

    private static final String PREFS_NAME = "dg_auth_cookie_store";

    private final SharedPreferences prefs;
    private final boolean saveSessionCookies;

    public PersistentCookieStore(Context context, boolean saveSessionCookies) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.saveSessionCookies = saveSessionCookies;
        // Entries that are not strings, lack a newline, or whose URL or cookie text fails to parse
        // are skipped but left on disk; the split limit of 2 keeps any later newline inside the
        // cookie text.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Object value = entry.getValue();
            if (!(value instanceof String)) continue;
            String[] parts = ((String) value).split("\n", 2);
            if (parts.length < 2) continue;
            HttpUrl url = HttpUrl.parse(parts[0]);
            Cookie cookie = url == null ? null : Cookie.parse(url, parts[1]);
            if (cookie != null) {
                cookies.put(entry.getKey(), cookie);
            }
        }
    }

    @Override
    public synchronized void saveCookies(HttpUrl url, List<Cookie> list) {
        super.saveCookies(url, list);
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : list) {
            if (cookie.persistent() || saveSessionCookies) {
                String scheme = cookie.secure() ? "https" : "http";
                editor.putString(cookieKey(cookie), scheme + "://" + cookie.domain() + cookie.path() + "\n" + cookie.toString());
            } else {
                editor.remove(cookieKey(cookie));
            }
        }
        editor.apply();
    }

    @Override
    protected void onChanged() {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (!cookies.containsKey(key)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
