package com.bratetia.auth.core;

/**
 * A bridge source that shows a page with a native navigation bar: its current page model, and a
 * redraw after the page changed it.
 */
public interface IBridgePageModel {
    NavigationBarModel pageConfig();

    void refresh(NavigationBarModel config);
}
