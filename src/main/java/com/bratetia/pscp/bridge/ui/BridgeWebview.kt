/*
 * WebView subclass that applies one fixed settings profile from every constructor: JavaScript and
 * DOM storage on, zoom off, default caching, and content debugging only in debuggable builds.
 */
package com.bratetia.pscp.bridge.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

open class BridgeWebview : WebView {
    constructor(context: Context) : super(context) {
        initSettings()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initSettings()
    }

    constructor(
        context: Context,
        attr: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attr, defStyleAttr) {
        initSettings()
    }

    fun initSettings() {
        settings.apply {
            // Pages loaded over HTTPS may not load HTTP subresources.
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
            javaScriptEnabled = true
            setSupportZoom(false)
            displayZoomControls = false
            builtInZoomControls = false
            setDisplayZoomControls(false)
            // Pins text scaling at 100% so the system font size does not rescale page text.
            textZoom = 100
            cacheMode = -1// WebSettings.LOAD_DEFAULT
            setAppCacheEnabled(true)
            // The app cache lives in a webcache folder inside the app's private files directory.
            setAppCachePath(context.filesDir.toString() + "/webcache")
            savePassword = false
            loadsImagesAutomatically = true
            domStorageEnabled = true
            databaseEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            setAllowUniversalAccessFromFileURLs(false)
        }
        // This call is static on the platform WebView class, so it applies process-wide; it is on
        // only when the manifest marks the app debuggable.
        android.webkit.WebView.setWebContentsDebuggingEnabled(
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
    }

}
