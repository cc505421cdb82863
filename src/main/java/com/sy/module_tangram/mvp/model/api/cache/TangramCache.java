/*
 * Declares an RxCache provider. getModuleList wraps a network Observable and keeps its result for
 * 30 days under each DynamicKey. The EvictProvider lets a caller force a fresh fetch, and the
 * Reply returns the data together with its source.
 */
package com.sy.module_tangram.mvp.model.api.cache;

import com.sy.module_tangram.mvp.model.entity.ModuleListCacheBean;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface TangramCache {

    @LifeCache(duration = 30, timeUnit = TimeUnit.DAYS)
    Observable<Reply<ModuleListCacheBean>> getModuleList(Observable<ModuleListCacheBean> call, DynamicKey dynamicKey,
                                                       EvictProvider evictDynamicKey);

}
