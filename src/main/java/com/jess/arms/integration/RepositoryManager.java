/*
 * Keeps one Retrofit service and one RxCache provider for each interface class. Each is created
 * the first time its class is requested, and the same object is returned afterwards. Both obtain
 * methods are synchronized on the manager, so two threads that ask for the same class get the same
 * object. The Retrofit and RxCache instances sit behind Dagger Lazy wrappers, so each is built
 * only when the first object of its kind is requested.
 */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.Lazy;
import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

/**
 * Creates each service and cache once, from the Retrofit and RxCache that ClientModule builds
 * (on first use), and hands out the same instance afterwards.
 */
@Singleton
public class RepositoryManager implements IRepositoryManager {
    private final Lazy<Retrofit> mRetrofit;
    private final Lazy<RxCache> mRxCache;
    private final Map<Class<?>, Object> mRetrofitServices = new HashMap<>();
    private final Map<Class<?>, Object> mCacheServices = new HashMap<>();

    @Inject
    public RepositoryManager(Lazy<Retrofit> retrofit, Lazy<RxCache> rxCache) {
        this.mRetrofit = retrofit;
        this.mRxCache = rxCache;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Preconditions.checkNotNull(service, "service == null");
        Object retrofitService = mRetrofitServices.get(service);
        if (retrofitService == null) {
            // A null from the map means this class has not been created yet. The new object is
            // stored so that the next call for the same class reuses it.
            retrofitService = mRetrofit.get().create(service);
            mRetrofitServices.put(service, retrofitService);
        }
        return (T) retrofitService;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainCacheService(@NonNull Class<T> cache) {
        Preconditions.checkNotNull(cache, "cache == null");
        Object cacheService = mCacheServices.get(cache);
        if (cacheService == null) {
            cacheService = mRxCache.get().using(cache);
            mCacheServices.put(cache, cacheService);
        }
        return (T) cacheService;
    }
}
