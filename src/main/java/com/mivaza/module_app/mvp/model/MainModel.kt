/*
 * Serves the main contract's data requests by getting Retrofit services from the repository
 * manager and returning their observables unsubscribed, so each request runs only when the caller
 * subscribes. Most methods return the service call as it is, while getConfiguration alone routes
 * its response through an RxCache provider and unwraps the cached payload. The activity scope
 * yields one instance per activity component.
 */
package com.mivaza.module_app.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.entity.ConfigurationListCacheBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.http.cache.Cache
import com.sy.commonsdk.http.service.CommonService
import com.sy.commonsdk.util.Utils
import com.mivaza.module_app.mvp.contract.MainContract
import com.mivaza.module_app.mvp.model.api.service.AppService
import io.reactivex.Observable
import io.rx_cache2.EvictProvider
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class MainModel
@Inject
constructor(
    repositoryManager: IRepositoryManager
) : BaseModel(repositoryManager), MainContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Because the chain ends in !!, a null repository manager or null service result throws
    // NullPointerException instead of returning null.
    override fun readMessage(id: String): Observable<HttpResponse<*>> {
        return mRepositoryManager?.obtainRetrofitService(CommonService::class.java)?.readMessage(id)!!
    }

    // The service observable is wrapped in just() so the cache provider receives it unsubscribed.
    // The eviction flag is true only when the stored integer app_matter_is_update equals -1, which
    // forces a fresh fetch. Any other value, such as 0, lets RxCache return a stored copy, and map
    // then keeps only the data field.
    override fun getConfiguration(): Observable<ConfigurationListCacheBean> {

        val homeService = mRepositoryManager?.obtainRetrofitService(CommonService::class.java)!!
        return Observable.just(homeService.configuration)
            .flatMap { listObservable ->
                mRepositoryManager.obtainCacheService(Cache::class.java)
                    .getModuleList(listObservable, EvictProvider(DataHelper.getIntergerSF(Utils.getApp(), "app_matter_is_update") == -1))
                    .map { it.data }
            }
    }

    override fun getMatterVersion(): Observable<HttpResponse<String>> {
        val homeService = mRepositoryManager?.obtainRetrofitService(CommonService::class.java)!!
        return homeService.matterVersion
    }

    override fun getCodeSwitch(): Observable<HttpResponse<String>> {
        val homeService = mRepositoryManager?.obtainRetrofitService(CommonService::class.java)!!
        return homeService.codeSwitch
    }

    override fun userVisits(body: RequestBody): Observable<HttpResponse<Any>> {
        // The cast only restates the type argument of the service result for the contract's
        // signature.
        return mRepositoryManager?.obtainRetrofitService(AppService::class.java)?.userVisits(body)!! as Observable<HttpResponse<Any>>
    }

    override fun findMatterById(map: Map<String, Any?>): Observable<HttpResponse<ModuleBean>> {
        return mRepositoryManager?.obtainRetrofitService(CommonService::class.java)!!.findMatterById(map)
    }
}
