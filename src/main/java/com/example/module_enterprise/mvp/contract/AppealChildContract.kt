/*
 * Sets out a paged appeal list: the model posts a nullable RequestBody and returns a ListBean of
 * AppealDetailBean in an HttpResponse, and the view receives that ListBean, which may be null.
 */
package com.example.module_enterprise.mvp.contract

import com.example.module_enterprise.mvp.model.entity.AppealDetailBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean

import io.reactivex.Observable

import okhttp3.RequestBody

interface AppealChildContract {

    interface View : IView{
        fun showAppealList(data: ListBean<AppealDetailBean>?)
    }

    interface Model : IModel{
        fun getAppealList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<AppealDetailBean>>>
    }
}
