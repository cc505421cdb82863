/*
 * Declares RxCache providers that wrap a remote Observable: each result comes back inside a Reply
 * and is kept for 30 days, while the EvictProvider argument lets a caller discard the stored copy
 * and fetch again.
 */
package com.sy.commonsdk.http.cache;

import com.sy.commonsdk.entity.ConfigurationListCacheBean;
import com.sy.commonsdk.event.AdListBean;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface Cache {

    @LifeCache(duration = 30, timeUnit = TimeUnit.DAYS)
    Observable<Reply<AdListBean>> getAdList(Observable<AdListBean> adBeanObservable, EvictProvider evictProvider);

    @LifeCache(duration = 30, timeUnit = TimeUnit.DAYS)
    Observable<Reply<ConfigurationListCacheBean>> getModuleList(Observable<ConfigurationListCacheBean> listObjFromCacheOrRemote, EvictProvider evictProvider);

}
