/*
 * Backs the fragment-scoped mine contract by building requests against AppService and
 * CommonService and returning their observables unsubscribed. Most methods either pass a caller's
 * body through or fill in a fixed argument, such as a version number, a client-type flag or a
 * preset field. getModuleListV2 alone goes through an RxCache provider keyed by its JSON. Every
 * method calls obtainRetrofitService on each invocation, and the !! turns a null repository
 * manager into a NullPointerException.
 */
package com.mivaza.module_app.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.LicenseBean
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.entity.RequestWiiAuthBody
import com.sy.commonsdk.entity.UserInfoBean
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.entity.module.LicenseCountBean
import com.sy.commonsdk.http.service.CommonService
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.module_tangram.mvp.model.entity.ModuleListCacheBean
import com.mivaza.module_app.mvp.contract.MineContract
import com.mivaza.module_app.mvp.model.api.cache.AppCache
import com.mivaza.module_app.mvp.model.api.service.AppService
import com.mivaza.module_app.mvp.model.entity.CertifyCountBean
import com.mivaza.module_app.mvp.model.entity.CertifyListBean
import com.mivaza.module_app.mvp.model.entity.ServiceListBean
import com.mivaza.module_app.mvp.model.entity.WalletEntryBean
import com.mivaza.module_app.mvp.model.entity.WorkCountBean
import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictDynamicKey
import javax.inject.Inject
import okhttp3.RequestBody

@FragmentScope
class MineModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MineContract.Model {

    // Set by field injection after construction, and both fields throw if read before injection.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getUserInfo(): Observable<HttpResponse<UserInfoBean>> {
        return mRepositoryManager?.obtainRetrofitService(CommonService::class.java)!!.userInfo
    }

    // Sends the current version minus one, so a current version of 3 makes the request with 2.
    override fun getLicenseList(): Observable<HttpResponse<List<LicenseBean>>> {
        return mRepositoryManager?.obtainRetrofitService(AppService::class.java)!!.getLicenseList(GlobalHelper.getCurrentVersion() - 1)
    }

    override fun bindLicense(body: RequestBody): Observable<HttpResponse<Any?>> {
        return mRepositoryManager?.obtainRetrofitService(AppService::class.java)!!.bindLicense(body)
    }

    override fun bindLicenseSingle(body: RequestBody): Observable<HttpResponse<Any?>> {
        return mRepositoryManager?.obtainRetrofitService(AppService::class.java)!!.bindLicenseSingle(body)
    }

    // The auth body is forwarded in its typed form rather than as a RequestBody.
    override fun getWiiAuth(body: RequestWiiAuthBody): Observable<HttpResponse<WiiUserInfoBean>> {
        return mRepositoryManager?.obtainRetrofitService(CommonService::class.java)!!.getWiiAuth(body)
    }

    // Passes "2" when GlobalHelper reports the enterprise version and "1" otherwise.
    override fun getMessageUnreadNum(): Observable<HttpResponse<String>> {
        return mRepositoryManager?.obtainRetrofitService(CommonService::class.java)!!.getMessageUnreadNum(if (GlobalHelper.isEnterpriseVersion()) "2" else "1")
    }

    // The body comes from a fresh RxMapBuild with no fields added.
    override fun getWorkCount(): Observable<HttpResponse<WorkCountBean>> {
        return mRepositoryManager?.obtainRetrofitService(AppService::class.java)!!.getWorkCount(RxMapBuild.created().buildRequestBody())
    }

    override fun getCertifyCount(): Observable<HttpResponse<CertifyCountBean>> {
        return mRepositoryManager?.obtainRetrofitService(AppService::class.java)!!.getCertifyCount()
    }

    // Filters by the fixed status value 9, placed in the request body.
    override fun getCertifyList(): Observable<HttpResponse<List<CertifyListBean>>> {
        return mRepositoryManager?.obtainRetrofitService(AppService::class.java)!!.getCertifyList(RxMapBuild.created().put("status", 9).buildRequestBody())
    }

    override fun getLicenseCount(): Observable<HttpResponse<LicenseCountBean>> {
        return mRepositoryManager?.obtainRetrofitService(CommonService::class.java)!!.getLicenseCount()
    }

    override fun getServiceList(requestBody: RequestBody): Observable<HttpResponse<ListBean<ServiceListBean>>> {
        return mRepositoryManager?.obtainRetrofitService(AppService::class.java)!!.getServiceList(requestBody)
    }

    // The same JSON string serves as both the request body and the DynamicKey, so each distinct
    // JSON gets its own cache entry. EvictDynamicKey(true) evicts that entry on every call, so the
    // network result is fetched each time, and map keeps only the data field.
    override fun getModuleListV2(json: String): Observable<ModuleListCacheBean> {
        return Observable.just(mRepositoryManager?.obtainRetrofitService(AppService::class.java)!!.getModuleListV2(RxMapBuild.created().buildRequestBody(json)))
            .flatMap { listObservable ->
                mRepositoryManager.obtainCacheService(AppCache::class.java)
                    .getModuleList(listObservable, DynamicKey(json), EvictDynamicKey(true))
                    .map { it.data }
            }
    }

    // Always sends the fixed string argument openSmallEyes.
    override fun getWalletEntry(): Observable<HttpResponse<WalletEntryBean>> {
        return mRepositoryManager?.obtainRetrofitService(AppService::class.java)!!.getWalletEntry("openSmallEyes")
    }
}
