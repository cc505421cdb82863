/*
 * Resizes the city-code WebView to a height the page requests in a JSON string: either a fixed dp
 * height or one derived from the view's width and an aspect ratio.
 */
package com.mivaza.module_city_code.mvp.ui.activity

import com.sy.commonsdk.util.JsonUtils
import com.sy.commonsdk.util.SizeUtils
import com.tencent.smtt.sdk.WebView
import com.mivaza.module_city_code.R

class Android4JsSetCodeHeightRunnable(
    private val jsInterface: MineCityCodeActivity.Android4JsInterface,
    private val json: String?
) :
    Runnable {
    override fun run() {
        // The height defaults to 295 dp when the key is absent; any aspect ratio other than 0.0
        // replaces it.
        var height = JsonUtils.getInt(json, "height", 295)
        val aspectRatio = JsonUtils.getDouble(json, "aspectRatio", 0.0)
        if (0.0 != aspectRatio) {
            val webWidth =
                SizeUtils.px2dp(jsInterface.activity.findViewById<WebView>(R.id.web_city).width.toFloat())
            // Example: a view 360 dp wide with ratio 0.5 gives 180 dp.
            height = (webWidth * aspectRatio).toInt()
        }
        jsInterface.activity.findViewById<WebView>(R.id.web_city).apply {
            val layoutParams = layoutParams
            // The dp height is converted back to pixels, then 20 px of extra room is added.
            layoutParams.height = SizeUtils.dp2px(height.toFloat()) + 20
            this.layoutParams = layoutParams
        }
    }
}
