package com.bratetia.auth.core;

/**
 * Dispatches the page's bridge calls to the registered actions.
 */
public interface BridgeHandler {
    /**
     * Runs an action and answers synchronously (JS prompt); null when the method is not a bridge call.
     */
    String invokeSync(String method, String param);

    /**
     * Runs an action; its result goes back to the page under callbackId.
     */
    void invokeAsync(String actionName, String callbackId, String param);
}
