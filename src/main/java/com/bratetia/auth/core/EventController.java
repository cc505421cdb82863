/*
 * Channel from native code to the page: sends named events with data, optionally flagged as
 * errors, and registers front-end event records.
 */
package com.bratetia.auth.core;

public interface EventController {
    /**
     * 直接发送一个事件给前端
     */
    void sendEvent(BridgeSource bridgeSource, String eventName, Object data);

    void sendEvent(BridgeSource bridgeSource, String eventName, Object data, boolean error);

    /**
     * 用于注册前端Js侧的事件
     */
    void addListener(EventHandler.EventRecord<?> eventRecord);
}
