package com.bratetia.auth.core;

import com.bratetia.auth.uikit.view.DGAuthNavigationBar;

/**
 * A bridge source whose web cache the page may clear (JS clearCache), and whose navigation bar
 * navBarDesignSize measures.
 */
public interface CacheClearable {
    void clearCache(boolean includeDisk);

    DGAuthNavigationBar getNavigationBar();
}
