package com.jess.arms.integration.cache;

/**
 * The uses of {@link Cache}, each with the number of entries it keeps.
 */
public enum CacheType {
    /** The application-wide extras of AppComponent.extras(). */
    EXTRAS(500),
    /** The per-activity cache of IActivity.provideCache(). */
    ACTIVITY_CACHE(80);

    private final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getMaxSize() {
        return maxSize;
    }
}
