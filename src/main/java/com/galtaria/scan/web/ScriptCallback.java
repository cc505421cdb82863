/*
 * Single hook through which JsBridge runs JavaScript in the hosting WebView.
 */
package com.galtaria.scan.web;

public interface ScriptCallback {

    void evaluateJs(String script);

}
