/*
 * Applies the view's default inset handling, then returns insets with a zero top system-window
 * inset and keeps left, right and bottom, so content can extend under the status bar.
 */
package com.bratetia.auth.core;

import android.view.View;
import android.view.WindowInsets;

class NoTopInsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        insets = v.onApplyWindowInsets(insets);
        return insets.replaceSystemWindowInsets(
                insets.getSystemWindowInsetLeft(),
                0,
                insets.getSystemWindowInsetRight(),
                insets.getSystemWindowInsetBottom());
    }
}
