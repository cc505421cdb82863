/*
 * Sets out the enterprise home screen, whose model gathers user, license, message, appeal,
 * financial, reserve, work, activity, recommendation, policy and authorisation data as Observables
 * of HttpResponse. Each view callback takes the unwrapped payload, most of them nullable. Several
 * callbacks carry extra Int values beside the data, so results from calls with different filters
 * can share one callback. The view takes a list of EnterpriseMinePresenter.Map for the policy
 * module, so this contract depends on that presenter class.
 */
package com.example.module_enterprise.mvp.contract

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent

import com.example.module_enterprise.mvp.model.entity.ActivityDetailBean
import com.example.module_enterprise.mvp.model.entity.AppealDetailBean
import com.example.module_enterprise.mvp.model.entity.FinancialDetailBean
import com.example.module_enterprise.mvp.model.entity.NicePolicyBean
import com.example.module_enterprise.mvp.model.entity.PolicyFulfillmentBean
import com.example.module_enterprise.mvp.model.entity.ReserveDetailBean
import com.example.module_enterprise.mvp.model.entity.ServiceRecommendBean
import com.example.module_enterprise.mvp.model.entity.WorkDetailBean
import com.example.module_enterprise.mvp.presenter.EnterpriseMinePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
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

import io.reactivex.Observable

import okhttp3.RequestBody

interface EnterpriseMineContract {

    interface View : IView{
        /**
         * UserInfoBean matches getUserInfo's payload; like most callbacks here it may arrive null.
         */
        fun showData(data: UserInfoBean?)
        /**
         * Licenses come as a plain List, not the paged ListBean used for appeals, reserves, work
         * and activities.
         */
        fun showDataLicenseList(data: List<LicenseBean>?)
        /**
         * The unread count arrives as a String, matching getMessageUnreadNum, not as a number.
         */
        fun showDataMessageUnreadNum(data: String?)
        /**
         * The Int status beside the list lets one callback serve appeal lists fetched for
         * different statuses; the view must route by that value.
         */
        fun showAppealList(status: Int, data: ListBean<AppealDetailBean>?)
        fun showFinancialList(data: ListBean<FinancialDetailBean>?)
        /**
         * As with appeals, the status tells the view which reserve query this list answers.
         */
        fun showReserveList(status: Int, data: ListBean<ReserveDetailBean>?)
        /**
         * is_claim and is_finish travel with the list so the view can tell which work filter
         * produced it.
         */
        fun showWorkList(is_claim: Int, is_finish: Int, data: ListBean<WorkDetailBean>?)//工作列表
        fun showActivityList(data: ListBean<ActivityDetailBean>?)
        //服务推荐
        fun showServiceRecommend(data: ListBean<ServiceRecommendBean>?)
        //我的权益
        fun showMineWorkOrReserve(data: MineWorkListBean?, itemType: Int)

        /**
         * Unlike the show callbacks, this takes a non-null AuthRequestContent.
         */
        fun getWiiUserInfo(data: AuthRequestContent)
        //企业信息
        fun showEnterpriseInfo(data: EnterpriseInfoBean?)
        //我的政策模块
        fun showPolicyModule(mPolicyMap: List<EnterpriseMinePresenter.Map>)
    }

    /**
     * Nine of the sixteen calls post a nullable RequestBody; getWorkList takes a Map,
     * getEnterpriseInfo and getPolicyRoute a String, getWiiAuth a RequestWiiAuthBody, and the
     * first three take nothing.
     */
    interface Model : IModel{
        fun getUserInfo(): Observable<HttpResponse<UserInfoBean>>
        fun getLicenseList(): Observable<HttpResponse<List<LicenseBean>>>
        fun getMessageUnreadNum(): Observable<HttpResponse<String>>
        fun getAppealList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<AppealDetailBean>>>
        fun getFinancialList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<FinancialDetailBean>>>
        fun getReserveList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<ReserveDetailBean>>>
        fun getWorkList(map: Map<String, Any>): Observable<HttpResponse<ListBean<WorkDetailBean>>>
        //服务推荐
        fun getServiceRecommend(requestBody: RequestBody?): Observable<HttpResponse<ListBean<ServiceRecommendBean>>>
        //活动
        fun getActivityList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<ActivityDetailBean>>>
        //我的权益
        fun getMineWorkList(body: RequestBody?): Observable<HttpResponse<MineWorkListBean>>
        //智能匹配
        fun getNicePolicyList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<NicePolicyBean>>>
        //威尼葵查询授权
        fun getWiiAuth(body: RequestWiiAuthBody?): Observable<HttpResponse<WiiUserInfoBean>>
        //企业信息
        fun getEnterpriseInfo(businessId: String?): Observable<HttpResponse<EnterpriseInfoBean>>
        //企业信息架构
        fun getBusinessInfo(requestBody: RequestBody?): Observable<HttpResponse<BusinessInfoBean>>
        //政策已兑现
        fun getPolicyFulfillmentList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<PolicyFulfillmentBean>>>
        //最多跑一次
        fun getPolicyRoute(matterCode: String?): Observable<HttpResponse<PolicyRouteBean>>
    }
}
