package com.mivaza.module_app.mvp.model.api.cache;

import com.sy.module_tangram.mvp.model.entity.ModuleListCacheBean;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

/**
 * RxCache providers of the main screen: the modules of the tabs' menu entries, kept 30 days per key.
 */
public interface AppCache {

    @LifeCache(duration = 30, timeUnit = TimeUnit.DAYS)
    Observable<Reply<ModuleListCacheBean>> getModuleList(Observable<ModuleListCacheBean> call, DynamicKey dynamicKey,
                                                       EvictProvider evictDynamicKey);
}
