package com.sy.government.mvp.model.api.cache;

import com.sy.commonsdk.entity.ConfigurationBean;
import com.sy.commonsdk.entity.ConfigurationListCacheBean;
import com.sy.commonsdk.entity.HttpResponse;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * RxCache providers of the shell's main screen: the module configuration (menu tree), kept 30 days
 * per key.
 */
public interface MainCache {

    @LifeCache(duration = 30, timeUnit = TimeUnit.DAYS)
    Observable<Reply<ConfigurationListCacheBean>> getModuleList(Observable<HttpResponse<List<ConfigurationBean>>> call, DynamicKey dynamicKey,
                                                                EvictDynamicKey evictDynamicKey);
}
