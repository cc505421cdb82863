/*
 * Single-method contract for opening a URL from an Android context.
 */
package com.bratetia.auth.core;

import android.content.Context;

public interface UrlLauncher {
    void launch(Context context, String url);
}
