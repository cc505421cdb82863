package com.bratetia.auth.core;

/**
 * Sends a native event to the page of a bridge source.
 */
public interface EventSender {
    void send(String eventName, Object postData);
}
