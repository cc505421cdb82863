/*
 * Sets out the policy matching list: the model posts a nullable RequestBody and returns a ListBean
 * of NicePolicyBean in an HttpResponse, and the view gets that ListBean, which may be null.
 */
package com.example.module_enterprise.mvp.contract

import com.example.module_enterprise.mvp.model.entity.NicePolicyBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean

import io.reactivex.Observable

import okhttp3.RequestBody

/**
 * <p>文件描述：智能匹配<p>
 */
interface NicePolicyContract {

    interface View : IView{
        fun showNicePolicyList(data: ListBean<NicePolicyBean>?)
    }

    interface Model : IModel{
        fun getNicePolicyList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<NicePolicyBean>>>
    }
}
