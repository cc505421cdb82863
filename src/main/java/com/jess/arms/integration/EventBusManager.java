package com.jess.arms.integration;

import org.simple.eventbus.EventBus;

/**
 * Registers objects with the app's event bus, AndroidEventBus's default instance, so that their
 * {@code @Subscriber} methods receive the posts.
 */
public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
