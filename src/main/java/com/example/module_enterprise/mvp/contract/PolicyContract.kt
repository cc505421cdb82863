/*
 * Sets out a policy list: the model posts a nullable RequestBody and returns a ListBean of
 * PolicyBean, and the view receives that ListBean, which may be null.
 */
package com.example.module_enterprise.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.event.PolicyBean

import io.reactivex.Observable

import okhttp3.RequestBody

interface PolicyContract {

    interface View : IView{
        fun showData(data: ListBean<PolicyBean>?)
    }

    interface Model : IModel{
        fun getPolicyList(body: RequestBody?): Observable<HttpResponse<ListBean<PolicyBean>>>
    }
}
