/*
 * Abstracts the screen that hosts a WebView, so shared code can reach its title, views, host
 * FragmentActivity and progress bar, toggle refresh, send results back to JavaScript through a
 * JsResult and release the screen without knowing its concrete type.
 */
package com.galtaria.webclient.util

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galtaria.webclient.jsbridge.JsResult
import com.galtaria.webclient.view.SmoothProgressBar

interface WebViewContainer {

    fun getTitleView():TextView

    fun setTitle(title:String?)

    fun getContentView(): View

    fun getHostActivity(): FragmentActivity

    fun getWebView(): WebView

    fun getProgressBar(): SmoothProgressBar

    fun setRefreshEnabled(enabled:Boolean)

    fun callJsHandler(result: JsResult?,data: String?)

    fun release()

    fun getUrl(): String?

    fun showLoading()
}
