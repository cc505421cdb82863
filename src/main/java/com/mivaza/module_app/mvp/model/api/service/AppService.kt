/*
 * Declares the Retrofit endpoints this module calls, and each one returns an RxJava Observable of
 * the parsed response. Most responses are wrapped in HttpResponse, but the two module-list calls
 * return ModuleListCacheBean directly. Request bodies are either RequestBody objects built by the
 * caller or, for getMapService, a list that the configured converter serializes.
 */
package com.mivaza.module_app.mvp.model.api.service

import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.LicenseBean
import com.sy.commonsdk.entity.ListBean
import com.sy.module_tangram.mvp.model.entity.HomeAdBean
import com.sy.module_tangram.mvp.model.entity.ModuleListCacheBean
import com.mivaza.module_app.mvp.model.entity.CertifyCountBean
import com.mivaza.module_app.mvp.model.entity.CertifyListBean
import com.mivaza.module_app.mvp.model.entity.MapServiceBean
import com.mivaza.module_app.mvp.model.entity.NewMatterBean
import com.mivaza.module_app.mvp.model.entity.ServiceListBean
import com.mivaza.module_app.mvp.model.entity.WalletEntryBean
import com.mivaza.module_app.mvp.model.entity.WorkCountBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation. Every path starts with a slash, so it resolves from the
 * host root of the base URL and drops any path the base URL carries.
 */
interface AppService {
    /**
     * The ids value is substituted into the path, and Retrofit URL-encodes it because encoded is
     * not set.
     */
    @GET("/webplatform/app/getHomepageByModulePid/{ids}")
    fun getModuleList(@Path("ids") ids: String): Observable<ModuleListCacheBean>

    /**
     * Returns the same result type as getModuleList, but the selection goes in a body that the
     * caller builds.
     */
    @POST("/webplatform/app/getHomepageByModulePidV2")
    fun getModuleListV2(@Body body: RequestBody): Observable<ModuleListCacheBean>

    @POST("/tag/tagInfo/queryPersonalMatter")
    fun getServiceList(@Body requestBody: RequestBody): Observable<HttpResponse<ListBean<ServiceListBean>>>

    /**
     * 许可证
     */
    @POST("/other/elicense/getLicenseList")
    fun getLicenseList(@Query("enterpriseOrPersonal") enterpriseOrPersonal: Int)
            : Observable<HttpResponse<List<LicenseBean>>>

    /**
     * This call and bindLicenseSingle leave the response data typed as Any?, so its shape is not
     * checked during parsing.
     */
    @POST("/other/elicense/getElePicLicenseListForCredential")
    fun bindLicense(@Body body: RequestBody): Observable<HttpResponse<Any?>>

    @POST("/other/elicense/getElePicLicenseSingle")
    fun bindLicenseSingle(@Body body: RequestBody): Observable<HttpResponse<Any?>>

    @POST("/common/myProve/getProveList")
    fun getCertifyList(@Body requestBody: RequestBody): Observable<HttpResponse<List<CertifyListBean>>>

    /**
     * The list of strings becomes the request body through the converter set on the Retrofit
     * instance.
     */
    @POST("/webplatform/app/dymtResources/getResourceTypeNum")
    fun getMapService(@Body list: List<String>): Observable<HttpResponse<List<MapServiceBean>>>

    @GET("/office/hall/getHomeImg?")
    fun getHomeAd(): Observable<HttpResponse<List<HomeAdBean>>>

    @POST("/webplatform/app/newMatterMgmt/getNewMatterApp")
    fun getNewMatter(@Body requestBody: RequestBody): Observable<HttpResponse<List<NewMatterBean>>>

    @GET("/common/myProve/getProveCount")
    fun getCertifyCount(): Observable<HttpResponse<CertifyCountBean>>

    @GET("/third/bestpay/queryWalletEntrance")
    fun getWalletEntry(@Query("operationLocation") operationLocation: String): Observable<HttpResponse<WalletEntryBean>>

    /**
     * 统计在办/已办件数量
     */
    @POST("/common/myProcessing/statusCount")
    fun getWorkCount(@Body body: RequestBody): Observable<HttpResponse<WorkCountBean>>

    /**
     * 统计使用频次
     */
    @POST("/common/report/activeUserVisits")
    fun userVisits(@Body body: RequestBody): Observable<HttpResponse<Any?>>
}
