/*
 * A Runnable that assigns the given layout params to a window when run, so callers can post it to
 * the UI thread.
 */
package com.galtaria.webclient.plugin

import android.view.Window
import android.view.WindowManager

class WindowAttributesSetter(
    private val window: Window,
    private val params: WindowManager.LayoutParams
) : Runnable {
    override fun run() {
        window.attributes = params
    }
}
