/*
 * Declares the enterprise module's HTTP calls as a Retrofit interface, with every path taken from
 * the constants in Api. Each of the 18 methods returns an RxJava Observable of a HttpResponse
 * wrapper. Paged results arrive as ListBean, while getEnterpriseList returns a plain List. Twelve
 * methods POST a RequestBody built by the caller, and five detail or list lookups GET with a
 * single query value or a query map. getEnterpriseList takes no arguments. No request is sent
 * until a Retrofit instance with an RxJava call adapter creates the implementation and the
 * returned Observable is subscribed.
 */
package com.example.module_enterprise.mvp.model.api.service

import com.example.module_enterprise.mvp.model.api.Api
import com.example.module_enterprise.mvp.model.entity.ActivityDetailBean
import com.example.module_enterprise.mvp.model.entity.AppealDetailBean
import com.example.module_enterprise.mvp.model.entity.AppealDetailOtherBean
import com.example.module_enterprise.mvp.model.entity.EnterpriseBean
import com.example.module_enterprise.mvp.model.entity.FinancialDetailBean
import com.example.module_enterprise.mvp.model.entity.NicePolicyBean
import com.example.module_enterprise.mvp.model.entity.PolicyFulfillmentBean
import com.example.module_enterprise.mvp.model.entity.ReserveDetailBean
import com.example.module_enterprise.mvp.model.entity.ServiceRecommendBean
import com.example.module_enterprise.mvp.model.entity.TrafficGuideBean
import com.example.module_enterprise.mvp.model.entity.WorkDetailBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.entity.MineWorkListBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface EnterpriseService {


    /**
     * 获取政策申兑rp
     */
    @POST(Api.ENTERPRISE_POLICY_FULFILLMENT)
    fun getPolicyFulfillmentList(@Body requestBody: RequestBody?): Observable<HttpResponse<ListBean<PolicyFulfillmentBean>>>

    /**
     * 好企政策
     */
    @POST(Api.ENTERPRISE_NICE_POLICY)
    fun getNicePolicyList(@Body requestBody: RequestBody?): Observable<HttpResponse<ListBean<NicePolicyBean>>>

    /**
     * 金融服务-列表
     */
    @POST(Api.ENTERPRISE_FINANCIAL_LIST)
    fun getFinancialList(@Body requestBody: RequestBody?): Observable<HttpResponse<ListBean<FinancialDetailBean>>>


    /**
     * 活动-取消报名
     */
    @POST(Api.ENTERPRISE_ACTIVITY_CANCEL)
    fun activityCancel(@Body requestBody: RequestBody?): Observable<HttpResponse<Any>>

    /**
     * 活动-立即报名
     */
    @POST(Api.ENTERPRISE_ACTIVITY_APPLY)
    fun activityApply(@Body requestBody: RequestBody?): Observable<HttpResponse<Any>>

    /**
     * 活动列表
     */
    @POST(Api.ENTERPRISE_ACTIVITY_LIST)
    fun getActivityList(@Body requestBody: RequestBody?): Observable<HttpResponse<ListBean<ActivityDetailBean>>>

    /**
     * 服务-推荐服务
     */
    @POST(Api.ENTERPRISE_SERVICE_RECOMMEND)
    fun getServiceRecommend(@Body requestBody: RequestBody?): Observable<HttpResponse<ListBean<ServiceRecommendBean>>>

    /**
     * 预约
     */
    @POST(Api.ENTERPRISE_MINE_RESERVE)
    fun getReserveList(@Body requestBody: RequestBody?): Observable<HttpResponse<ListBean<ReserveDetailBean>>>

    /**
     * 预约-详情
     */
    @GET(Api.ENTERPRISE_MINE_RESERVE_DETAIL)
    fun getReserveDetail(@Query(value = "busiId") id: String?): Observable<HttpResponse<ReserveDetailBean>>

    /**
     * 交通指引
     */
    @GET(Api.ENTERPRISE_TRAFFIC_GUIDE)
    fun getTrafficGuide(@Query(value = "hallId") hallId: String?): Observable<HttpResponse<TrafficGuideBean>>

    /**
     * 获取我的诉求
     */
    @POST(Api.ENTERPRISE_MINE_APPEAL_LIST)
    fun getAppealList(@Body requestBody: RequestBody?): Observable<HttpResponse<ListBean<AppealDetailBean>>>

    /**
     * 获取我的诉求-详情-在办
     */
    @GET(Api.ENTERPRISE_MINE_APPEAL_DETAIL)
    fun getAppealDetail(@Query(value = "id") id: String?): Observable<HttpResponse<AppealDetailBean>>

    /**
     * 获取我的诉求-详情-已办
     */
    @GET(Api.ENTERPRISE_MINE_APPEAL_DETAIL_OTHER)
    fun getAppealDetailOther(@Query(value = "proWoCode") id: String?): Observable<HttpResponse<AppealDetailOtherBean>>

    /**
     * 企业用工
     */
    @GET(Api.ENTERPRISE_ENTERPRISE_WORK)
    fun getWorkList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResponse<ListBean<WorkDetailBean>>>

    /**
     * 添加企业
     */
    @POST(Api.ENTERPRISE_ADD_ENTERPRISE)
    fun addEnterprise(@Body body: RequestBody?): Observable<HttpResponse<EnterpriseBean>>

    /**
     * 获取附属企业-列表
     */
    @GET(Api.ENTERPRISE_AFFILIATED_ENTERPRISE_LIST)
    fun getEnterpriseList(): Observable<HttpResponse<List<EnterpriseBean>>>

    /**
     * 保存附属企业-信息修改
     */
    @POST(Api.ENTERPRISE_UPDATE_ENTERPRISE)
    fun updateEnterprise(@Body body: RequestBody?): Observable<HttpResponse<Any>>

    /**
     * 获取我的工作
     */
    @POST(Api.MINE_GET_MINE_WORK_LIST)
    fun getMineWorkList(@Body body: RequestBody?): Observable<HttpResponse<MineWorkListBean>>
}
