/*
 * Applies one fixed set of WebSettings to a WebView. configure runs the viewport, zoom, storage
 * and scripting steps in that order, then the afterConfigure hook. The scripting step appends an
 * SDK tag built from WalletSdk.sdkInfo to the current user agent, so WalletSdk.start should run
 * before configure; otherwise both values print as "null".
 */
package com.galtaria.webclient.config

import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import com.galtaria.webclient.WalletSdk

class WebViewConfigurator {

    companion object {

        fun configure(webView: WebView) {
            val settings = webView.settings
            configureViewport(webView, settings)
            configureZoom(webView, settings)
            configureStorage(webView, settings)
            configureScripting(settings)
            afterConfigure(webView)
        }

        /**
         * 视口配置，主要是让网页适应手机大小
         *
         * @param webView WebView.
         * @param settings [WebSettings].
         */
        fun configureViewport(webView: WebView, settings: WebSettings) {
            webView.isVerticalScrollBarEnabled = false
            webView.requestFocusFromTouch()

            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            // With wide viewport and overview mode on, pages with a viewport meta tag use it, and
            // other pages are zoomed out to fit the screen width.
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
        }

        /**
         * 缩放配置，增加手势缩放
         *
         * @param webView WebView.
         * @param settings [WebSettings].
         */
        fun configureZoom(webView: WebView, settings: WebSettings) {
            // Pinch zoom stays on, while the on-screen zoom buttons are hidden.
            settings.builtInZoomControls = true
            settings.setSupportZoom(true)
            settings.displayZoomControls = false
            // densityDpi picks the default zoom. 120 gives CLOSE, 240 gives FAR, and 160 or any
            // unlisted density, such as 320 or 480, gives MEDIUM.
            val mDensity = webView.context.resources.displayMetrics.densityDpi
            var defaultZoomDensity = WebSettings.ZoomDensity.MEDIUM
            when (mDensity) {
                120 -> defaultZoomDensity = WebSettings.ZoomDensity.CLOSE
                160 -> defaultZoomDensity = WebSettings.ZoomDensity.MEDIUM
                240 -> defaultZoomDensity = WebSettings.ZoomDensity.FAR
            }
            settings.defaultZoom = defaultZoomDensity
        }

        /**
         * 脚本配置
         *
         * @param settings [WebSettings].
         */
        fun configureScripting(settings: WebSettings) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // File URLs may not read content from other origins.
                settings.setAllowUniversalAccessFromFileURLs(false) // TODO 这样设置有风险吗？
            }
            settings.javaScriptEnabled = true
            // Pages may open new windows from script without a user gesture.
            settings.javaScriptCanOpenWindowsAutomatically = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On https pages, subresources loaded over http are blocked.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }

            // 可自定义 UserAgent，某些网页可能会识别
            val userAgentString = settings.userAgentString
            val sdkInfo = WalletSdk.sdkInfo
            // Example: with walletSdkVersion "1.0" and authorizeFrom "x", the user agent "UA"
            // becomes "UA BestWalletSDK/1.0 x". Each call builds on the current string, so
            // configuring the same WebView twice adds the tag twice.
            settings.userAgentString =
                "$userAgentString " +
                        "BestWalletSDK/${sdkInfo?.walletSdkVersion} ${sdkInfo?.authorizeFrom}"
        }

        /**
         * 存储配置，增加数据库存储
         *
         * @param webView WebView.
         * @param settings [WebSettings].
         */
        fun configureStorage(webView: WebView, settings: WebSettings) {
            // LOAD_DEFAULT uses the cache as HTTP headers allow.
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.databaseEnabled = true
            // The database and app-cache files go into private app directories; getDir creates
            // them if they are missing.
            val dir = webView.context.applicationContext.getDir("database", Context.MODE_PRIVATE)
            settings.databasePath = dir.path
            settings.setAppCacheEnabled(true)
            val appCacheDir = webView.context.applicationContext.getDir("cache", Context.MODE_PRIVATE)
            settings.setAppCachePath(appCacheDir.path)
            settings.domStorageEnabled = true
            // With geolocation enabled, page location requests are passed to the chrome client's
            // geolocation prompt callback.
            settings.setGeolocationEnabled(true)
        }

        /**
         * @param webView WebView.
         */
        fun afterConfigure(webView: WebView) {
        }
    }

}
