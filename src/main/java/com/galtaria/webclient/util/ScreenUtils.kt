/*
 * A singleton with two pixel helpers: the framework status bar height, which is 0 when the dimen
 * is missing, and px to dp conversion.
 */
package com.galtaria.webclient.util

import android.content.Context

class ScreenUtils private constructor() {

    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    fun pxToDp(context: Context, px: Int): Int {
        // The result is rounded to the nearest value. For example, 75 px at density 2.0 gives 37.5
        // + 0.5, which becomes 38 dp.
        return (px / context.resources.displayMetrics.density + 0.5f).toInt()
    }

    companion object {
        val instance = ScreenUtils()
    }
}
