package com.jess.arms.integration;

import androidx.annotation.NonNull;

/**
 * Hands out the Retrofit services and the RxCache providers that the models call.
 */
public interface IRepositoryManager {

    /**
     * The Retrofit implementation of the service interface, one per interface.
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    /**
     * The RxCache implementation of the provider interface, one per interface.
     */
    @NonNull
    <T> T obtainCacheService(@NonNull Class<T> cache);
}
