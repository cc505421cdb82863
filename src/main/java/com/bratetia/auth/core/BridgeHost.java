package com.bratetia.auth.core;

import com.bratetia.auth.uikit.view.DGAuthNavigationBar;

/**
 * A bridge source that hosts the auth pages: its page models and its native navigation bar.
 */
public interface BridgeHost extends BridgeSource, IBridgePageModel {
    DGAuthNavigationBar getNavigationBar();
}
