package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps up to maxSize entries, dropping the least recently used one first. A key made with
 * {@link #getKeyOfKeep(String)} is stored apart and is never dropped.
 */
public class IntelligentCache<V> implements Cache<String, V> {
    public static final String KEY_KEEP = "Keep=";
    private final Map<String, V> mKeep = new HashMap<>();
    private final LinkedHashMap<String, V> mLru;

    public IntelligentCache(final int maxSize) {
        this.mLru = new LinkedHashMap<String, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    /**
     * The form of key whose entry is kept until it is removed.
     */
    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    @Nullable
    @Override
    public synchronized V get(String key) {
        if (key.startsWith(KEY_KEEP)) return mKeep.get(key.substring(KEY_KEEP.length()));
        return mLru.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(String key, V value) {
        if (key.startsWith(KEY_KEEP)) return mKeep.put(key.substring(KEY_KEEP.length()), value);
        return mLru.put(key, value);
    }

    @Nullable
    @Override
    public synchronized V remove(String key) {
        if (key.startsWith(KEY_KEEP)) return mKeep.remove(key.substring(KEY_KEEP.length()));
        return mLru.remove(key);
    }

    @Override
    public synchronized void clear() {
        mKeep.clear();
        mLru.clear();
    }
}
