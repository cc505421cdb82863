// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): takes the messages that name no registered handler and
// answers them with an empty response, so the page's callback still runs.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
