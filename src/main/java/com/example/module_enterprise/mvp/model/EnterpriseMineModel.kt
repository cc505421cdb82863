/*
 * Implements EnterpriseMineContract.Model by obtaining a Retrofit service interface from the
 * injected IRepositoryManager in each method and returning that service's Observable unchanged,
 * with no caching, mapping or threading added here. Calls are split across two interfaces:
 * CommonService serves user, license, auth, message, enterprise, business and policy-route data,
 * and EnterpriseService serves the work lists and the paged ListBean queries. Only getLicenseList
 * and getMessageUnreadNum build their own arguments, both from GlobalHelper's version state. Every
 * other method passes its caller's body, map or id through as given. The methods share no state,
 * so no call order is required.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.EnterpriseMineContract
import com.example.module_enterprise.mvp.model.api.service.EnterpriseService
import com.example.module_enterprise.mvp.model.entity.ActivityDetailBean
import com.example.module_enterprise.mvp.model.entity.AppealDetailBean
import com.example.module_enterprise.mvp.model.entity.FinancialDetailBean
import com.example.module_enterprise.mvp.model.entity.NicePolicyBean
import com.example.module_enterprise.mvp.model.entity.PolicyFulfillmentBean
import com.example.module_enterprise.mvp.model.entity.ReserveDetailBean
import com.example.module_enterprise.mvp.model.entity.ServiceRecommendBean
import com.example.module_enterprise.mvp.model.entity.WorkDetailBean
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.LicenseBean
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.entity.MineWorkListBean
import com.sy.commonsdk.entity.RequestWiiAuthBody
import com.sy.commonsdk.entity.UserInfoBean
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.entity.module.BusinessInfoBean
import com.sy.commonsdk.entity.module.EnterpriseInfoBean
import com.sy.commonsdk.event.PolicyRouteBean
import com.sy.commonsdk.http.service.CommonService
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.utils.RxMapBuild
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * Scoped to the fragment component, so everything injected within that scope shares one instance.
 * The repository manager reaches BaseModel through the constructor, while the two fields below are
 * filled by member injection afterward.
 */
@FragmentScope
class EnterpriseMineModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    EnterpriseMineContract.Model {
    /**
     * Like mApplication, this is filled by member injection after construction; as lateinit,
     * reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Adds no teardown of its own beyond BaseModel's.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getUserInfo(): Observable<HttpResponse<UserInfoBean>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).getUserInfo()
    }

    /**
     * Sends getCurrentVersion() minus 1 twice: as the first argument and in the body under
     * enterpriseOrPersonal. For a current version of 2, both carry 1. The version is read
     * separately for each use, so the two values agree only if it does not change between the
     * reads.
     */
    override fun getLicenseList(): Observable<HttpResponse<List<LicenseBean>>> {
        val body: RequestBody =
            RxMapBuild.created().put("enterpriseOrPersonal", GlobalHelper.getCurrentVersion() - 1)
                .buildRequestBody()
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getLicenseList(
                GlobalHelper.getCurrentVersion() - 1, body
            )
    }

    override fun getWiiAuth(body: RequestWiiAuthBody?): Observable<HttpResponse<WiiUserInfoBean>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getWiiAuth(body)
    }

    /**
     * Picks the code from the version flag: "2" when isEnterpriseVersion() is true, otherwise "1".
     */
    override fun getMessageUnreadNum(): Observable<HttpResponse<String>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getMessageUnreadNum(if (GlobalHelper.isEnterpriseVersion()) "2" else "1")
    }

    override fun getMineWorkList(body: RequestBody?): Observable<HttpResponse<MineWorkListBean>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getMineWorkList(body)
    }

    override fun getEnterpriseInfo(businessId: String?): Observable<HttpResponse<EnterpriseInfoBean>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).getEnterpriseInfo(businessId)
    }

    override fun getBusinessInfo(requestBody: RequestBody?): Observable<HttpResponse<BusinessInfoBean>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).getBusinessInfo(requestBody)
    }

    override fun getFinancialList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<FinancialDetailBean>>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getFinancialList(requestBody)
    }

    override fun getPolicyFulfillmentList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<PolicyFulfillmentBean>>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getPolicyFulfillmentList(requestBody)
    }

    override fun getNicePolicyList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<NicePolicyBean>>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getNicePolicyList(requestBody)
    }

    override fun getActivityList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<ActivityDetailBean>>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getActivityList(requestBody)
    }

    /**
     * Unlike the other list queries, this takes a parameter map rather than a prebuilt RequestBody
     * and hands it to the service unchanged.
     */
    override fun getWorkList(map: Map<String, Any>): Observable<HttpResponse<ListBean<WorkDetailBean>>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getWorkList(map)
    }

    override fun getReserveList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<ReserveDetailBean>>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getReserveList(requestBody)
    }

    override fun getAppealList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<AppealDetailBean>>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getAppealList(requestBody)
    }

    override fun getServiceRecommend(requestBody: RequestBody?): Observable<HttpResponse<ListBean<ServiceRecommendBean>>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getServiceRecommend(requestBody)
    }

    /**
     * Passes the nullable matterCode straight through, so any handling of null is left to
     * CommonService.
     */
    override fun getPolicyRoute(matterCode: String?): Observable<HttpResponse<PolicyRouteBean>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).getPolicyRoute(matterCode)
    }
}
