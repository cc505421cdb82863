/*
 * Sets out the fulfilled policy list: the model posts a nullable RequestBody for a paged ListBean
 * of PolicyFulfillmentBean, and the view shows it.
 */
package com.example.module_enterprise.mvp.contract

import com.example.module_enterprise.mvp.model.entity.PolicyFulfillmentBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.event.PolicyRouteBean

import io.reactivex.Observable

import okhttp3.RequestBody

interface PolicyFulfillmentContract {

    interface View : IView{
        fun showPolicyFulfillmentList(data: ListBean<PolicyFulfillmentBean>?)
    }

    interface Model : IModel{
        /**
         * getPolicyRoute, below, takes a bare matter code String, not a RequestBody, and returns
         * one PolicyRouteBean rather than a paged list.
         */
        fun getPolicyFulfillmentList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<PolicyFulfillmentBean>>>
        //最多跑一次
        fun getPolicyRoute(matterCode: String?): Observable<HttpResponse<PolicyRouteBean>>
    }
}
