/*
 * Shows a centred popup that renders a text fragment as styled HTML in a WebView; only its close
 * icon dismisses it. onCreateContentView stores the inflated layout in mView. init styles the
 * container and footer, attaches the close action and configures the WebView through initWebView,
 * all only when mView is non-null. Setting url wraps the value with getHtml and loads it into the
 * WebView. WebView settings made in initWebView apply to the loads that follow them.
 */
package com.mivaza.module_city_code.mvp.ui.dialog

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jess.arms.utils.LogUtils
import com.sy.commonsdk.util.ImageUtils
import com.sy.commonsdk.util.ScreenUtils
import com.mivaza.module_city_code.R
import razerdp.basepopup.BasePopupWindow

class SceneExplainDialog(context: Context) : BasePopupWindow(context) {

    private var mView: View? = null

    /**
     * The setter loads the wrapped markup before it stores the value, and skips the load when
     * mView or the WebView is missing. The value is placed into the page body as markup and is
     * never fetched as an address.
     */
    var url: String? = null
        set(value) {
            mView?.let {
                // With about:blank as the base URL, relative references in the content do not
                // resolve against any real site.
                it.findViewById<WebView>(R.id.web_city)?.loadDataWithBaseURL("about:blank", getHtml(value), "text/html", "utf-8", null);
            }
            field = value
        }

    init {
        isBackPressEnable = false
        isOutSideDismiss = false
        setPopupGravity(Gravity.CENTER)
        // Takes 66% of the app screen width, truncated, so 1080 px gives 712.
        width = (ScreenUtils.getAppScreenWidth() * 0.66).toInt()
        mView?.let {
            // Both gradient stops are the same colour, so the container shows one flat fill with
            // rounded corners.
            it.findViewById<ConstraintLayout>(R.id.cl_city_dialog).background =
                ImageUtils.getRoundGradientDrawable(
                    10,
                    intArrayOf(
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff")
                    ), -1, GradientDrawable.Orientation.LEFT_RIGHT
                )
            // Only the last two values of the radius array are non-zero, so only some corners are
            // rounded; both stops share the colour used by the HTML body.
            it.findViewById<LinearLayout>(R.id.ll_city_dialog).background =
                ImageUtils.getRoundRectDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        Color.parseColor("#F6F6F6"),
                        Color.parseColor("#F6F6F6")
                    ), floatArrayOf(0F, 0F, 10F, 10F)
                )
            it.findViewById<ImageView>(R.id.iv_city_dismiss).setOnClickListener { dismiss() }
            initWebView()
        }
    }

    override fun onCreateContentView(): View {
        mView = LayoutInflater.from(context).inflate(R.layout.city_dialog_scene_explain, null)
        return mView!!
    }

    /**
     * webUrl is only logged and never loaded here. Every step looks the WebView up again and is
     * skipped if mView or the WebView is absent, so calling this before the view is inflated has
     * no effect.
     */
    public fun initWebView(webUrl: String? = null) {

        LogUtils.debugInfo(webUrl)
        // Clears the cache, including disk files, so content from earlier loads is not reused.
        mView?.findViewById<WebView>(R.id.web_city)?.clearCache(true)
        mView?.findViewById<WebView>(R.id.web_city)?.isDrawingCacheEnabled = true
        mView?.findViewById<WebView>(R.id.web_city)?.buildDrawingCache()
        mView?.findViewById<WebView>(R.id.web_city)?.buildLayer()
        mView?.findViewById<WebView>(R.id.web_city)?.resumeTimers()
        mView?.findViewById<WebView>(R.id.web_city)?.setInitialScale(1)

        val settings = mView?.findViewById<WebView>(R.id.web_city)?.settings
        settings?.textSize = WebSettings.TextSize.NORMAL
        settings?.javaScriptEnabled = true
        settings?.domStorageEnabled = true
        settings?.pluginState = WebSettings.PluginState.ON
        settings?.allowFileAccess = true //设置可以访问文件
        settings?.loadWithOverviewMode = true //缩放至屏幕的大小
        settings?.useWideViewPort = true
        settings?.databaseEnabled = true
        settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings?.defaultTextEncodingName = "UTF-8"
        // setMediaPlaybackRequiresUserGesture exists from API 17, so older devices skip it and
        // media there may still wait for a tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings?.setMediaPlaybackRequiresUserGesture(false)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {   //5.0以上
            // 5.0以上允许加载http和https混合的页面(5.0以下默认允许，5.0+默认禁止)
            settings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        // Remote debugging of WebView content is turned on only when the app is built debuggable
        // and runs on API 19 or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

    }

    /**
     * Inserts content without escaping into a fixed page whose viewport sets the scale to 1 with
     * no zoom. The body uses the same background as the footer, and a null content becomes the
     * text "null" through the string template.
     */
    private fun getHtml(content: String?): String {
        return "<!DOCTYPE html>\n" +
                "            <head><meta charset=\"UTF-8\">\n" +
                "                <meta name=\"viewport\" content=\"initial-scale=1,maximum-scale=1,minimum-scale=1\">\n" +
                "            </head>\n" +
                "            <body style=\"background-color: #F6F6F6;\">\n" +
                "                   <div style=\"font-size: 14px; color: #989898;word-break: break-all;word-wrap: break-word;\">${content}</div>\n" +
                "            </body>\n" +
                "        </html>"
    }
}
