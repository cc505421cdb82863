/*
 * Reports an unfound route back to the web page. It passes error info built from a fixed message
 * to the page's navigation JavaScript function.
 */
package com.mivaza.module_city_code.mvp.ui.activity

import com.alibaba.android.arouter.facade.Postcard
import com.sy.commonsdk.utils.CommonNavigationCallback
import com.sy.commonsdk.utils.WebViewHelper
import com.tencent.smtt.sdk.WebView
import com.mivaza.module_city_code.R

class Android4JsNavigationCallback(private val jsInterface: MineCityCodeActivity.Android4JsInterface) :
    CommonNavigationCallback() {
    override fun onLost(postcard: Postcard) {
        // Posting to the WebView queues the script load on that view's thread, so the call does
        // not depend on the thread onLost runs on.
        jsInterface.activity.findViewById<WebView>(R.id.web_city).post {
            jsInterface.activity.findViewById<WebView>(R.id.web_city).loadUrl(
                String.format(
                    "javascript:navigation(%s);",
                    WebViewHelper.getErrorInfo("路由有误")
                )
            )
        }
    }
}
