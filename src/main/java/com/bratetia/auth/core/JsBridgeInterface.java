/*
 * Exposes three JavaScript-callable methods to a WebView and turns each JSON message into an
 * asynchronous invoke on the WebBridge controller. Construction fails when the source's host has
 * no registered BridgeConfig. attachBridge builds that host's chain and attaches it to the
 * controller's web view executor. Malformed JSON is swallowed, so a bad message either does
 * nothing or is invoked with null fields.
 */
package com.bratetia.auth.core;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsBridgeInterface implements AuthTask {

    private final BridgeSource source;
    private final BridgeHandler controller;

    public JsBridgeInterface(@NonNull BridgeSource source, @NonNull BridgeHandler controller) {
        this.source = source;
        this.controller = controller;
        // throws if no config was registered for this host
        BridgeHostManager.getInstance().getHostConfigByHost(source.sourceHost());
    }

    @NonNull
    public BridgeHandler getController() {
        return controller;
    }

    public void attachBridge() {
        BridgeConfig config = BridgeHostManager.getInstance().getHostConfigByHost(source.sourceHost());
        BridgeChain chain = config.createChain(source);
        TokenCallback executor = ((WebBridge) controller).getWebView();
        ((RealBridgeChain) chain).attach(executor);
    }

    @JavascriptInterface
    public void bridgeInvoke(String message) {
        AuthHelper.logDebug("c", "bridgeInvoke:" + message, new Object[0]);
        if (null == controller) {
            return;
        }
        String callbackKey = null;
        String action = null;
        String params = null;
        try {
            JSONObject jo = new JSONObject(message);
            // optString yields an empty string for a missing key, so action is null only when
            // parsing failed, and then nothing is invoked; a JSON null param stays null instead of
            // becoming text.
            callbackKey = jo.optString("callbackKey");
            action = jo.optString("action");
            if (!jo.isNull("param")) {
                params = jo.optString("param");
            }
        } catch (JSONException ignore) {
        }
        if (null != action) {
            ((WebBridge) controller).invokeAsync(action, callbackKey, params);
        }
    }

    @JavascriptInterface
    public void nativeEvent(String data) {
        AuthHelper.logDebug("c", "nativeEvent:" + data, new Object[0]);
        if (null == controller) {
            return;
        }
        String id = null;
        String name = null;
        try {
            JSONObject jo = new JSONObject(data);
            id = jo.optString("id");
            name = jo.optString("name");
        } catch (JSONException ignore) {
        }
        // The whole raw message, not just the parsed fields, is passed as the params.
        if (name != null) {
            ((WebBridge) controller).invokeAsync(name, id, data);
        }
    }

    @JavascriptInterface
    public void subscribeEvent(String data) {
        AuthHelper.logDebug("c", "subscribeEvent:" + data, new Object[0]);
        if (null == controller) {
            return;
        }
        String id = null;
        // Dispatched under the fixed action name eventBus even when parsing fails and id stays
        // null.
        try {
            JSONObject jo = new JSONObject(data);
            id = jo.optString("id");
        } catch (JSONException ignore) {
        }
        ((WebBridge) controller).invokeAsync("eventBus", id, data);
    }
}
