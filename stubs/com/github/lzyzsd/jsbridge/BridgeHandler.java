// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): handles a message that the page sends to a handler name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
