/*
 * Sets out a work list: the model takes its request as a Map of String keys to Any values, not a
 * RequestBody, and the view receives the resulting ListBean of WorkDetailBean.
 */
package com.example.module_enterprise.mvp.contract

import com.example.module_enterprise.mvp.model.entity.WorkDetailBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean

import io.reactivex.Observable

interface WorkContract {

    interface View : IView{
        fun showWorkList(data: ListBean<WorkDetailBean>?)
    }

    interface Model : IModel{
        fun getWorkList(map: Map<String, Any>): Observable<HttpResponse<ListBean<WorkDetailBean>>>
    }
}
