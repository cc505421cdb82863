/*
 * Sets out a reservation list: the model posts a nullable RequestBody and returns a ListBean of
 * ReserveDetailBean, and the view receives that ListBean, which may be null.
 */
package com.example.module_enterprise.mvp.contract

import com.example.module_enterprise.mvp.model.entity.ReserveDetailBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean

import io.reactivex.Observable

import okhttp3.RequestBody

interface ReserveContract {

    interface View : IView{
        fun showReserveList(data: ListBean<ReserveDetailBean>?)
    }

    interface Model : IModel{
        fun getReserveList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<ReserveDetailBean>>>
    }
}
