/*
 * Fetches the data behind a fragment's page: module lists, unread message count, weather, banners,
 * business matters, policy data and posters. Each method returns an Observable built from a
 * Retrofit service that the injected repository manager supplies; nothing here subscribes or picks
 * threads, so callers decide both. Only the two module-list methods go through the RxCache layer,
 * keyed by their request argument and evicted when a stored update flag is -1; all others go
 * straight to the service. One instance lives per fragment scope, with Gson and Application
 * injected as fields.
 */
package com.mivaza.module_app.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.event.PolicyBean
import com.sy.commonsdk.event.PolicyFulfillmentBean
import com.sy.commonsdk.event.PolicyRouteBean
import com.sy.commonsdk.http.service.CommonService
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.module_tangram.mvp.model.api.service.TangramService
import com.sy.module_tangram.mvp.model.entity.ModuleListCacheBean
import com.sy.module_tangram.mvp.model.entity.PosterBean
import com.sy.module_tangram.mvp.model.entity.WeatherBean
import com.mivaza.module_app.mvp.contract.TangramContract
import com.mivaza.module_app.mvp.model.api.cache.AppCache
import com.mivaza.module_app.mvp.model.api.service.AppService

import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictDynamicKey

import okhttp3.RequestBody

import javax.inject.Inject

@FragmentScope
class TangramModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),  TangramContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Observable.just wraps the Retrofit Observable without subscribing to it, so the cache
     * service can decide whether to return the stored copy or subscribe to the network call.
     * DynamicKey(ids) gives each ids string its own cache entry. The app_matter_is_update
     * preference is read inside flatMap, so it is checked on each subscription: a value of -1
     * evicts that entry and forces a refetch. The final map unwraps the data field of the cache
     * result.
     */
    override fun getModuleList(ids: String): Observable<ModuleListCacheBean> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(AppService::class.java)
            .getModuleList(ids))
            .flatMap { mRepositoryManager.obtainCacheService(AppCache::class.java).getModuleList(it, DynamicKey(ids), EvictDynamicKey(DataHelper.getIntergerSF(Utils.getApp(), "app_matter_is_update") == -1)) }
            .map { it.data }
    }

    /**
     * Follows the same cache path as getModuleList, but sends the JSON as a request body and keys
     * the cache on the raw JSON text, so equivalent JSON written with different spacing or field
     * order gets separate entries.
     */
    override fun getModuleListV2(json: String): Observable<ModuleListCacheBean> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(AppService::class.java)
            .getModuleListV2(RxMapBuild.created().buildRequestBody(json)))
            .flatMap { mRepositoryManager.obtainCacheService(AppCache::class.java).getModuleList(it, DynamicKey(json), EvictDynamicKey(DataHelper.getIntergerSF(Utils.getApp(), "app_matter_is_update") == -1)) }
            .map { it.data }
    }

    /**
     * The type argument follows the active version: "2" when the enterprise version is active, "1"
     * otherwise, checked on every call.
     */
    override fun getMessageUnreadNum(): Observable<HttpResponse<String>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getMessageUnreadNum(if (GlobalHelper.isEnterpriseVersion()) "2" else "1")
    }

    /**
     * 获取天气
     */
    override fun getWeather(lat: Double, lon: Double): Observable<WeatherBean> {
        // The endpoint comes from the weather.url system property, with the built-in address used
        // when that property is unset; lat and lon pass through unchanged.
        return mRepositoryManager.obtainRetrofitService(TangramService::class.java)
            .getWeather(System.getProperty("weather.url", "http://203.0.113.10/gzwxInterface/data/getSkData"), lat, lon)
    }

    /**
     * 获取 Banner
     */
    override fun getBanner(type:String): Observable<HttpResponse<List<ModuleBean>>> {
        // The current version is sent in its string form together with the banner type.
        return mRepositoryManager.obtainRetrofitService(TangramService::class.java)
            .getBanner(type, GlobalHelper.getCurrentVersion().toString())
    }

    /**
     * 获取最新业务事项
     */
    override fun getNewMatter(requestBody: RequestBody): Observable<HttpResponse<ModuleBean>> {
        // The caller builds the request body; this and the following service calls add no caching
        // or transformation.
        return mRepositoryManager.obtainRetrofitService(TangramService::class.java)
            .getNewMatter(requestBody)
    }

    /**
     * 获取企业热门业务事项
     */
    override fun getEnterpriseHotService(body: RequestBody): Observable<HttpResponse<ListBean<ModuleBean>>> {
        return mRepositoryManager.obtainRetrofitService(TangramService::class.java)
            .getEnterpriseHotService(body)
    }

    /**
     * 获取业务户-政策库-列表
     */
    override fun getPolicyList(body: RequestBody): Observable<HttpResponse<ListBean<PolicyBean>?>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).getPolicyList(body)
    }

    /**
     * 获取业务户-政策库-政策兑现请求列表
     */
    override fun getPolicyFulfillmentList(body: RequestBody): Observable<HttpResponse<ListBean<PolicyFulfillmentBean>>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getPolicyFulfillmentList(body)
    }

    /**
     * 根据事项id，获取政策申报的线上申报路径，办事指南
     */
    override fun getPolicyRoute(matterCode: String): Observable<HttpResponse<PolicyRouteBean>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).getPolicyRoute(matterCode)
    }

    /**
     * The map is forwarded unchanged, so the caller decides which keys and values are sent.
     */
    override fun getPoster(map: Map<String, Any?>): Observable<HttpResponse<PosterBean>> {
        return mRepositoryManager.obtainRetrofitService(TangramService::class.java).getPoster(map)
    }

    override fun findMatterById(map: Map<String, Any?>): Observable<HttpResponse<ModuleBean>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).findMatterById(
            map
        )
    }
}
