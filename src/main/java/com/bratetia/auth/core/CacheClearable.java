package com.bratetia.auth.core;

/**
 * A bridge source whose web cache the page may clear (JS clearCache).
 */
public interface CacheClearable {
    void clearCache(boolean includeDisk);
}
