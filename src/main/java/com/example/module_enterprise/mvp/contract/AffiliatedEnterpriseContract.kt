/*
 * Sets out the enterprise list screen: the model loads, adds and updates enterprises through
 * Observables of HttpResponse, and the view is told the result of each.
 */
package com.example.module_enterprise.mvp.contract

import com.example.module_enterprise.mvp.model.entity.EnterpriseBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse

import io.reactivex.Observable

import okhttp3.RequestBody

interface AffiliatedEnterpriseContract {

    interface View : IView{
        /**
         * data may be null, so an implementation has to handle a missing list as well as an empty
         * one.
         */
        fun showData(data: List<EnterpriseBean>?, isUpdateUserEnterprise: Boolean)
        fun addEnterpriseSucceed(data: EnterpriseBean?)
        /**
         * updateEnterprise returns only Any, so this callback takes a non-null EnterpriseBean and
         * an Int type given by the caller, not by the response.
         */
        fun updateEnterpriseSucceed(type: Int, enterpriseBean: EnterpriseBean)
    }

    interface Model : IModel{
        fun getEnterpriseList(): Observable<HttpResponse<List<EnterpriseBean>>>
        fun addEnterprise(body: RequestBody): Observable<HttpResponse<EnterpriseBean>>
        fun updateEnterprise(body: RequestBody): Observable<HttpResponse<Any>>
    }
}
