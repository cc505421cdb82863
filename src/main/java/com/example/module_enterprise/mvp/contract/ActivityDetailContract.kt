/*
 * Pairs an empty view with one model call that cancels an activity, posting a nullable RequestBody
 * and getting back an HttpResponse whose payload is typed only as Any.
 */
package com.example.module_enterprise.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse

import io.reactivex.Observable

import okhttp3.RequestBody

interface ActivityDetailContract {

    interface View : IView{

    }

    interface Model : IModel{
        fun activityCancel(requestBody: RequestBody?): Observable<HttpResponse<Any>>
    }
}
