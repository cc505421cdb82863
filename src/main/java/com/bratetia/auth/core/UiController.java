/*
 * Gives actions the source's view and a place to register lifecycle callbacks.
 */
package com.bratetia.auth.core;

import android.view.View;

public interface UiController {
    void registerSourceLifecycleCallback(SourceLifecycleCallback callback);

    View sourceView();
}
