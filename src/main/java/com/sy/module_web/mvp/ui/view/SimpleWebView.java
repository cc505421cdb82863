/*
 * WebView subclass that keeps a URL given through setUrl and uses it to decide whether window
 * visibility changes are passed on unchanged.
 */
package com.sy.module_web.mvp.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public class SimpleWebView extends WebView {
    public void setUrl(String url) {
        this.url = url;
    }

    private String url;

    public SimpleWebView(Context context) {
        super(context);
    }

    public SimpleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SimpleWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }

    public SimpleWebView(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> javascriptInterfaces, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, javascriptInterfaces, privateBrowsing);
    }

    public SimpleWebView(Context context, boolean privateBrowsing) {
        super(context, privateBrowsing);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // When the stored URL contains either marker string, the superclass is told the window is
        // VISIBLE even when it is hidden or gone. A null or empty URL passes the real value
        // through. The field is read on each call, so setUrl takes effect from the next visibility
        // change.
        if(!TextUtils.isEmpty(url) && (url.contains("qingxuetang.com") || url.contains("html/others/#/partyRecitationActivity"))){
            super.onWindowVisibilityChanged(View.VISIBLE);
        }else{
            super.onWindowVisibilityChanged(visibility);
        }
    }
}
