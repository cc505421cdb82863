/*
 * Fans out each lifecycle event of a BridgeSource to every registered SourceLifecycleCallback, so
 * one callback slot can serve many observers. addListener and removeListener edit a shared
 * ArrayList, and each on* method walks that list in insertion order, skips null entries and
 * forwards the same source, plus the data for onCreateWithData. The list is iterated directly, so
 * listeners should not be added or removed from inside a callback while an event is being
 * dispatched.
 */
package com.bratetia.auth.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class CompositeListener implements SourceLifecycleCallback {
    /**
     * Dispatch order is insertion order, and addListener keeps each entry unique by equals.
     */
    private final List<SourceLifecycleCallback> listeners = new ArrayList<>();

    @Override
    public void onCreate(@NonNull BridgeSource source) {
        for (SourceLifecycleCallback listener : listeners) {
            if (listener != null) {
                listener.onCreate(source);
            }
        }
    }

    @Override
    public void onCreateWithData(@NonNull BridgeSource source, @NonNull Object data) {
        for (SourceLifecycleCallback listener : listeners) {
            if (listener != null) {
                listener.onCreateWithData(source, data);
            }
        }
    }

    public void addListener(@NonNull SourceLifecycleCallback listener) {
        // The duplicate check uses equals, so adding the same listener twice leaves one entry, and
        // it is notified once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onStart(@NonNull BridgeSource source) {
        for (SourceLifecycleCallback listener : listeners) {
            if (listener != null) {
                listener.onStart(source);
            }
        }
    }

    public void removeListener(@NonNull SourceLifecycleCallback listener) {
        listeners.remove(listener);
    }

    @Override
    public void onPause(@NonNull BridgeSource source) {
        for (SourceLifecycleCallback listener : listeners) {
            if (listener != null) {
                listener.onPause(source);
            }
        }
    }

    @Override
    public void onStop(@NonNull BridgeSource source) {
        for (SourceLifecycleCallback listener : listeners) {
            if (listener != null) {
                listener.onStop(source);
            }
        }
    }

    @Override
    public void onDestroy(@NonNull BridgeSource source) {
        for (SourceLifecycleCallback listener : listeners) {
            if (listener != null) {
                listener.onDestroy(source);
            }
        }
    }
}
