package com.sy.commonsdk.event;

import java.io.Serializable;

/**
 * Posted on tag "webwebview" to the web page: type 1 a scan result, 2 a WeChat pay result, 4 a WeChat result, 10000 the scanner closed; data is the text or JSON handed on.
 */
public class WebViewEvent implements Serializable {

    private int type;
    private String data;

    public WebViewEvent(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
