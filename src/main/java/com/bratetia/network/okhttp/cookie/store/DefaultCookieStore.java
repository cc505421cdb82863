package com.bratetia.network.okhttp.cookie.store;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * In-memory cookie store: a cookie replaces the one with the same name, domain and path; expired
 * cookies are dropped when loaded.
 */
public class DefaultCookieStore implements ClearableCookieStore {

    protected final Map<String, Cookie> cookies = new LinkedHashMap<>();

    protected static String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    @Override
    public synchronized void saveCookies(HttpUrl url, List<Cookie> list) {
        for (Cookie cookie : list) {
            cookies.put(cookieKey(cookie), cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadCookies(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        boolean removed = false;
        for (Iterator<Cookie> it = cookies.values().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < now) {
                it.remove();
                removed = true;
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (removed) {
            onChanged();
        }
        return result;
    }

    @Override
    public synchronized void clear() {
        cookies.clear();
        onChanged();
    }

    /**
     * Called after cookies were removed; subclasses that persist the store write it here.
     */
    protected void onChanged() {
    }
}
