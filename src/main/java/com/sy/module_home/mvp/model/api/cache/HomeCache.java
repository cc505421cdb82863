/*
 * RxCache provider for the module configuration list. Entries last thirty days, DynamicKey keeps
 * separate entries per key, EvictProvider can force a reload, and Reply reports where the data
 * came from.
 */
package com.sy.module_home.mvp.model.api.cache;

import com.sy.commonsdk.entity.ConfigurationListMoreCacheBean;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface HomeCache {
    /**
     * The Observable o is the loader used when no live entry exists.
     */
    @LifeCache(duration = 30, timeUnit = TimeUnit.DAYS)
    Observable<Reply<ConfigurationListMoreCacheBean>> getModuleList(Observable<ConfigurationListMoreCacheBean> o, DynamicKey key, EvictProvider evictProvider);
}
