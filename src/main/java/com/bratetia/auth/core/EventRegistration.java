package com.bratetia.auth.core;

/**
 * A page's subscription to an event ("on"): the event name, the page's listener id, and whether
 * it is dropped after the first delivery.
 */
final class EventRegistration {
    final String eventName;
    final String eventId;
    final boolean once;

    EventRegistration(String eventName, String eventId, boolean once) {
        this.eventName = eventName;
        this.eventId = eventId;
        this.once = once;
    }
}
