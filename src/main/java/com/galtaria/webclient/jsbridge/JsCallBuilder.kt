/*
 * Chained setters return the builder, and the Runnable supertype lets a fully set call be
 * submitted straight to an executor.
 */
package com.galtaria.webclient.jsbridge

import android.webkit.WebView
import org.json.JSONObject

/**
 * javacall
 *
 */
interface JsCallBuilder : Runnable {
    fun setService(service: String?): JsCallBuilder
    fun setAction(action: String?): JsCallBuilder
    fun setArgs(args: JSONObject?): JsCallBuilder
    fun setWebView(webView: WebView?): JsCallBuilder
    fun setRequestId(requestId: String?): JsCallBuilder
}
