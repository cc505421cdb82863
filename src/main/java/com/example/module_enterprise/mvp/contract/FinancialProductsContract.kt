/*
 * Sets out a financial product list: the model posts a nullable RequestBody and returns a ListBean
 * of FinancialDetailBean in an HttpResponse, and the view receives that ListBean, which may be
 * null.
 */
package com.example.module_enterprise.mvp.contract

import com.example.module_enterprise.mvp.model.entity.FinancialDetailBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean

import io.reactivex.Observable

import okhttp3.RequestBody

interface FinancialProductsContract {

    interface View : IView{
        fun showData(data: ListBean<FinancialDetailBean>?)
    }

    interface Model : IModel{
        fun getFinancialList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<FinancialDetailBean>>>
    }
}
