/*
 * Shows a centred popup with a plain-text title and an HTML body rendered in a WebView; tapping
 * outside does not close it. The constructor stores the text. It then calls init(), which sizes
 * the popup from the body content, sets the title, wraps the body with getHtml and passes the page
 * to initWebView. Both buttons only dismiss. init() uses mViewBinding, which only
 * onCreateContentView assigns, so the binding has to exist by the time the constructor reaches
 * init().
 */
package com.sy.commonsdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.jess.arms.utils.LogUtils;
import com.sy.commonsdk.databinding.DialogHintBinding;
import com.sy.commonsdk.util.ScreenUtils;

import razerdp.basepopup.BasePopupWindow;

public class HintDialogPopup extends BasePopupWindow {
    private String title, subTitle;//正文
    private DialogHintBinding mViewBinding;

    public HintDialogPopup( Context context, String title, String subTitle) {
        super(context);
        this.title = title;
        this.subTitle = subTitle;

        // A null body becomes empty so that Html.fromHtml and contains in init() get a string, and
        // getHtml does not put the word null into the page.
        if (subTitle==null)
            this.subTitle="";
        init();
    }

    @Override
    public View onCreateContentView() {
        mViewBinding = DialogHintBinding.inflate(LayoutInflater.from(getContext()));
        return mViewBinding.getRoot();
    }

    private void init() {
        setOutSideDismiss(false);
        setPopupGravity(Gravity.CENTER);
        // Width is 85% of the screen width; for example, a 1080 px screen gives 918 px.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.85));
        // Height depends on the body: more than 100 characters of rendered text, or any img tag,
        // gives 75% of the app screen height, and anything else gives 50%. For example,
        // "<b>Hi</b>" renders to 2 characters and gets the half-height popup.
        if (Html.fromHtml(subTitle).length() > 100 || subTitle.contains("<img")) {
            setHeight((int) (ScreenUtils.getAppScreenHeight() * 0.75));
        } else {
            setHeight((int) (ScreenUtils.getAppScreenHeight() * 0.5));
        }
        mViewBinding.tvTitleDialog.setText(title);
        initWebView(getHtml(subTitle));
        mViewBinding.tvPositiveDialog.setOnClickListener(v -> {
            dismiss();
        });
        mViewBinding.ivDismiss.setOnClickListener(v -> {
            dismiss();
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(String html) {
        LogUtils.debugInfo(html);
        WebSettings webSettings;
        mViewBinding.webDialog.clearCache(true);
        mViewBinding.webDialog.setDrawingCacheEnabled(true);
        mViewBinding.webDialog.buildDrawingCache();
        mViewBinding.webDialog.buildLayer();
        mViewBinding.webDialog.resumeTimers();
        // Initial scale 1, together with the wide viewport and overview mode set below, lets the
        // page fit its width to the WebView.
        mViewBinding.webDialog.setInitialScale(1);

        webSettings = mViewBinding.webDialog.getSettings();
        // 设置字体大小
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        // 设置支持JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        // DOM存储API
        webSettings.setDomStorageEnabled(true);
        // 打开插件(flash)支持
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 允许访问文件
        webSettings.setAllowFileAccess(true);

        // 自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");

        //允许媒体无需用户手势自动播放
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote WebView debugging is switched on only when the app's ApplicationInfo carries
            // the debuggable flag.
            WebView.setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        // With about:blank as the base URL, relative links in the fragment have no real origin to
        // resolve against.
        mViewBinding.webDialog.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null);
    }

    /**
     * 将内容包装成完整的html页面
     */
    @NonNull
    private String getHtml(String subTitle) {
        String html = "" +
                "<!DOCTYPE html>\n" +
                " <head>" +
                "<meta charset=\"UTF-8\">\n" +
                "<meta name=\"viewport\" content=\"initial-scale=1,maximum-scale=1,minimum-scale=1\">\n" +
                "</head>" +
                "        </head>\n" +
                "        <body>\n" +
                "               <div style=\"font-size: 14dp; color: #000000;word-break: break-all;word-wrap: break-word;\">\n" +
                "                   \n" +
                subTitle +
                "               </div>\n" +
                "        </body>\n" +
                "        </html>";
        return html;
    }

}
