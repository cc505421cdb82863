/*
 * Lets OkHttp load and store cookies through the network module's cookie store.
 */
package com.bratetia.auth.core;

import com.bratetia.network.okhttp.cookie.store.CookieStore;
import com.bratetia.network.okhttp.cookie.store.DefaultCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The constructor accepts any CookieStore, but both callbacks cast it to DefaultCookieStore, so it
 * must be that type. The methods synchronize on the adapter, so load and save never overlap
 * through it.
 */
public class CookieJarAdapter implements CookieJar {

    private final CookieStore cookieStore;

    public CookieJarAdapter(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    @Override
    public synchronized List<Cookie> loadForRequest(final HttpUrl url) {
        return ((DefaultCookieStore) cookieStore).loadCookies(url);
    }

    @Override
    public synchronized void saveFromResponse(final HttpUrl url, final List<Cookie> cookies) {
        ((DefaultCookieStore) cookieStore).saveCookies(url, cookies);
    }
}
