/*
 * Applies the view's default inset handling, then returns insets with all four system-window edges
 * kept, so the top status-bar inset still applies.
 */
package com.bratetia.auth.core;

import android.view.View;
import android.view.WindowInsets;

class FullInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        insets = v.onApplyWindowInsets(insets);
        return insets.replaceSystemWindowInsets(
                insets.getSystemWindowInsetLeft(),
                insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(),
                insets.getSystemWindowInsetBottom());
    }
}
