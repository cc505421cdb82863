package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

/**
 * A bounded key-value store kept in memory.
 */
public interface Cache<K, V> {

    @Nullable
    V get(K key);

    /**
     * Stores the value and returns the one it replaced, if any.
     */
    @Nullable
    V put(K key, V value);

    @Nullable
    V remove(K key);

    void clear();

    interface Factory {
        /**
         * A new, empty cache sized for the given use.
         */
        Cache build(CacheType type);
    }
}
