/*
 * Supplies the splash screen's data through the repository manager. Three calls return
 * CommonService or MainService requests directly, while the ad list goes through an RxCache
 * provider. Whether that cache is bypassed depends on the is_update_ad integer in shared
 * preferences, which SplashPresenter sets from the ad version before it asks for the list.
 */
package com.sy.government.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.event.AdListBean
import com.sy.commonsdk.http.cache.Cache
import com.sy.commonsdk.http.service.CommonService
import com.sy.commonsdk.util.Utils
import com.sy.government.mvp.contract.SplashContract
import com.sy.government.mvp.model.api.service.MainService
import io.reactivex.Observable
import io.rx_cache2.EvictProvider
import javax.inject.Inject

@ActivityScope
class SplashModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SplashContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getAdVersion(): Observable<HttpResponse<String>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getAdVersion()
    }

    override fun getAdList(): Observable<AdListBean> {
        // Observable.just carries the not-yet-subscribed Retrofit request into flatMap, so the
        // preference is read only when the chain is subscribed; a stored 1 builds
        // EvictProvider(true), which makes RxCache drop the cached list and fetch it again, while
        // any other value lets it serve the cached list.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService::class.java).getAdList())
            .flatMap { observable ->
                mRepositoryManager.obtainCacheService(Cache::class.java)
                    .getAdList(observable, EvictProvider(
                        if (DataHelper.getIntergerSF(
                                Utils.getApp(),
                                "is_update_ad"
                            ) == 1
                        ) true else false
                    ))
                    .map { listReply -> listReply.data }
            }
    }

    override fun getProxySwitch(): Observable<HttpResponse<String>> {
        return mRepositoryManager.obtainRetrofitService(MainService::class.java).getProxySwitch("5,6,7,10")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getEncryptUserInfo(): Observable<HttpResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).getEncryptUserInfo()
    }
}
