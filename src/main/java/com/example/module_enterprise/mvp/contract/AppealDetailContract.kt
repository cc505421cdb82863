/*
 * Loads an appeal's detail and its further data with two id-based model calls, each returning one
 * bean in an HttpResponse.
 */
package com.example.module_enterprise.mvp.contract

import com.example.module_enterprise.mvp.model.entity.AppealDetailBean
import com.example.module_enterprise.mvp.model.entity.AppealDetailOtherBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse

import io.reactivex.Observable

interface AppealDetailContract {

    interface View : IView{
        /**
         * showData is overloaded by parameter type, so each result goes to the matching overload;
         * in Kotlin a bare showData(null) is ambiguous and must be typed to pick one.
         */
        fun showData(data: AppealDetailBean?)
        fun showData(data: AppealDetailOtherBean?)
    }

    interface Model : IModel{
        fun getAppealDetail(id: String?): Observable<HttpResponse<AppealDetailBean>>
        fun getAppealDetailOther(id: String?): Observable<HttpResponse<AppealDetailOtherBean>>
    }
}
