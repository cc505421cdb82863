// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a WebView that gives each loaded page the object
// window.WebViewJavascriptBridge with callHandler(name, data, callback) and send(data, callback). A call reaches the
// handler registered under that name (else the default handler) on the main thread; the handler's answer goes back
// to the page's callback.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The real JsBridge view carries messages through URL loads caught by its own WebViewClient and
 * can also call page handlers from Java; this one only takes page-to-Java calls, through a
 * JavaScript interface.
 */
public class BridgeWebView extends WebView {
    private static final String INTERFACE = "AndroidJsBridge";
    private static final String BRIDGE_SCRIPT = "(function() {"
            + "if (window.WebViewJavascriptBridge) return;"
            + "var callbacks = {}, id = 0;"
            + "window.WebViewJavascriptBridge = {"
            + "  callHandler: function(name, data, callback) {"
            + "    var callbackId = '';"
            + "    if (typeof callback === 'function') { callbackId = 'cb_' + (++id); callbacks[callbackId] = callback; }"
            + "    " + INTERFACE + ".send(name || '', typeof data === 'string' ? data : JSON.stringify(data), callbackId);"
            + "  },"
            + "  send: function(data, callback) { this.callHandler('', data, callback); },"
            + "  _respond: function(callbackId, data) {"
            + "    var callback = callbacks[callbackId];"
            + "    if (callback) { delete callbacks[callbackId]; callback(data); }"
            + "  }"
            + "};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), INTERFACE);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(BRIDGE_SCRIPT, null);
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    private class JsInterface {
        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) {
                    handler = defaultHandler;
                }
                if (handler == null) {
                    return;
                }
                // With no page callback, null is passed where the library passes a no-op callback,
                // so handlers must check it.
                handler.handler(data, callbackId == null || callbackId.isEmpty() ? null : response ->
                        evaluateJavascript("WebViewJavascriptBridge._respond(" + JSONObject.quote(callbackId) + ","
                                + JSONObject.quote(response) + ");", null));
            });
        }
    }
}
