/*
 * Declares the city-code HTTP endpoints as a Retrofit interface, and Retrofit generates the class
 * that performs the calls. Each method returns an RxJava Observable of HttpResponse around its
 * result type, and the request is made only when that Observable is subscribed. GET methods send
 * their arguments as query parameters. POST methods send a map or a prepared RequestBody as the
 * body, encoded by the converter configured on the Retrofit instance. Every path starts with "/",
 * so Retrofit resolves it against the host of the base URL and drops any path the base URL has.
 */
package com.mivaza.module_city_code.mvp.model.api.service

import com.sy.commonsdk.entity.CityMatterBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.mivaza.module_city_code.mvp.model.entity.CityChannelBean
import com.mivaza.module_city_code.mvp.model.entity.CityCodeIdBean
import com.mivaza.module_city_code.mvp.model.entity.CodeRecordListBean
import com.mivaza.module_city_code.mvp.model.entity.NucleinInfoBean
import com.mivaza.module_city_code.mvp.model.entity.SceneBean
import com.mivaza.module_city_code.mvp.model.entity.VaccinesInfoBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CityService {
    /**
     *点亮城市码接口
     */
    @GET("/user/cityCode/register")
    fun getCityCodeId(): Observable<HttpResponse<CityCodeIdBean>>

    /**
     * 落地页面接口
     */
    @GET("/third/cityCode/getCityCodeMatterList")
    fun getCityMatterList(@Query("channel") channel: String?): Observable<HttpResponse<CityChannelBean>>

    /**
     * 获取场景绑定记录列表
     */
    @POST("/user/cityCode/getSceneAuthRecordList")
    fun getAuthList(@Body body: MutableMap<String, Any?>?):Observable<HttpResponse<ListBean<SceneBean>>>

    /**
     * 场景绑定码地址授权
     */
    @POST("/user/cityCode/sceneAuth")
    fun sceneAuth(@Body body: MutableMap<String, Any?>?):Observable<HttpResponse<Any>>

    /**
     * 获取个人通行码进出记录
     */
    @POST("/user/cityCode/getScanCodeRecordList")
    fun getCodeRecordList(@Body body: MutableMap<String, Any?>?):Observable<HttpResponse<ListBean<CodeRecordListBean>>>


    /**
     * 企业码推荐服务
     *@param  versionType  版本类型
     */
    @GET("/third/cityCode/getRecommendList")
    fun getEnterpriseCodeRecommend(@Query("versionType")versionType:Int):Observable<HttpResponse<List<CityMatterBean>>>

    /**
     * 企业码地图事项列表
     */
    @GET("/third/cityCode/getMapMatterList")
    fun getMapMatterList():Observable<HttpResponse<List<CityMatterBean>>>

    /**
     * 核酸证明
     */
    @GET("/common/nuclein/getNucleinInfo")
    fun getNucleinInfo(@Query("idCard")idCard:String):Observable<HttpResponse<NucleinInfoBean>>

    /**
     * 疫苗接种信息
     */
    @GET("/common/nuclein/getVaccinesInfo")
    fun getVaccinesInfo(@Query("idCard")idCard:String):Observable<HttpResponse<VaccinesInfoBean>>

    /**
     *营业执照授权
     */
    @POST("/third/licence/auth")
    fun licenseAuth(@Body body: RequestBody): Observable<HttpResponse<Any>>
}
