/*
 * Turns a native event into a script that calls the page bridge's __fire with the event name and
 * the converted data, then hands that script to the TokenCallback given at construction. The
 * bridge name is fixed when the sender is built, while the data converter is looked up by host on
 * each send.
 */
package com.bratetia.auth.core;

import org.json.JSONObject;

public final class BridgeSourceEventSender implements EventSender {
    private final TokenCallback bridge;
    private final String bridgeName;
    private final String host;

    public BridgeSourceEventSender(BridgeSource bridgeSource, TokenCallback callback) {
        this.host = bridgeSource.sourceHost();
        this.bridge = callback;
        bridgeName = BridgeHostManager.getInstance().getHostConfig(bridgeSource).bridgeObjectName;
    }

    public void send(String eventName, Object postData) {
        if (bridge == null) {
            return;
        }
        try {
            String data = postData == null ? new JSONObject().toString()
                    : (String) BridgeHostManager
                    .getInstance()
                    .getHostConfigByHost(host)
                    .findJsonConverter(postData).convert(postData);
            // With bridge name "jb", event "e_1" and data {"a":1}, this builds if(window.jb)
            // {window.jb.__fire('e_1', {"a":1});}. Null data becomes {}. A converter result that
            // is not a String, or any other failure, is only logged.
            String script = String.format("if(window.%s) {" +
                    "window.%s.__fire('%s', %s);" +
                    "}", bridgeName, bridgeName, eventName, data);
            bridge.onToken(script);
        } catch (Exception ex) {
            AuthHelper.logError("BridgeSourceEventSender", "send event error " + ex.getMessage());
        }
    }
}
