/*
 * Reports a parameter error to the web page by calling its navigation JavaScript function with
 * error info; it does no thread switching itself, so it must be run on the UI thread.
 */
package com.mivaza.module_city_code.mvp.ui.activity

import com.sy.commonsdk.utils.WebViewHelper
import com.tencent.smtt.sdk.WebView
import com.mivaza.module_city_code.R

class Android4JsNavigationRunnable(private val jsInterface: MineCityCodeActivity.Android4JsInterface) :
    Runnable {
    override fun run() =
        jsInterface.activity.findViewById<WebView>(R.id.web_city).loadUrl(
            String.format(
                "javascript:navigation(%s);",
                WebViewHelper.getErrorInfo("参数有误")
            )
        )
}
