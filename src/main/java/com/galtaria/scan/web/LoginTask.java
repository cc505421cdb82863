/*
 * Posted by the bridge's login method. It starts the service's login with a callback tied to this
 * task, or replies at once with an error if no service is registered.
 */
package com.galtaria.scan.web;

public class LoginTask implements Runnable {
    public final JsBridge2 bridge;
    public final String callbackId;

    public LoginTask(JsBridge2 bridge, String callbackId) {
        this.bridge = bridge;
        this.callbackId = callbackId;
    }

    @Override
    public void run() {
        BestInternationalBridgeService service = ServiceFinder.getService(BestInternationalBridgeService.class);

        if (service != null) {
            service.login(new LoginCallbackImpl(this));
        } else {
            bridge.callback(callbackId, bridge.generateErrMsg("-1", "login交互未实现").toString());
        }
    }
}
