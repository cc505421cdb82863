/*
 * Posted by the bridge's refreshSessionKey method to run on the main thread. It asks the service
 * to refresh, with replies routed through RefreshSessionKeyCallbackImpl, or replies with an error
 * if no service exists.
 */
package com.galtaria.scan.web;

public class RefreshSessionKeyTask implements Runnable {
    public final JsBridge2 bridge;
    public final String callbackId;

    public RefreshSessionKeyTask(JsBridge2 bridge, String callbackId) {
        this.bridge = bridge;
        this.callbackId = callbackId;
    }

    @Override
    public void run() {
        BestInternationalBridgeService service = ServiceFinder.getService(BestInternationalBridgeService.class);
        if (service != null) {
            service.refreshSessionKey(new RefreshSessionKeyCallbackImpl(this));
        } else {
            bridge.callback(callbackId, bridge.generateErrMsg("-1", "refreshSessionKey交互未实现").toString());
        }
    }
}
