/*
 * Retrofit interface that declares the three map endpoints. Each endpoint returns an RxJava
 * Observable of an HttpResponse wrapper, so a request starts only when something subscribes.
 */
package com.sy.module_amap.mvp.model.api.service

import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.module_amap.mvp.model.entity.MapServiceBean
import com.sy.module_amap.mvp.model.entity.MapServicePointBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MapService {
    @GET("/webplatform/app/dymtResources/getResourceList")
    fun getCommonService(@Query("versionType") versionType:String): Observable<HttpResponse<List<MapServiceBean>>>

    /**
     * The filter travels in the POST body, and the result is a paged ListBean instead of a plain
     * list.
     */
    @POST("/webplatform/app/dymtResources/pageListApp")
    fun getServiceMapPoint(@Body body: RequestBody): Observable<HttpResponse<ListBean<MapServicePointBean>>>

    /**
     * Paths that start with a slash resolve against the host of the Retrofit base URL and drop any
     * path that URL carries.
     */
    @GET("/other/qYInfo/getAllPositionByType")
    fun getEnterpriseMapList(@Query("type") type:String): Observable<HttpResponse<List<MapServicePointBean>>>

}
