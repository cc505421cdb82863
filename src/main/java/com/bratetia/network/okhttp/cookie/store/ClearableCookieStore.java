package com.bratetia.network.okhttp.cookie.store;

/**
 * A cookie store that can drop all its cookies (on logout).
 */
public interface ClearableCookieStore extends CookieStore {
    void clear();
}
