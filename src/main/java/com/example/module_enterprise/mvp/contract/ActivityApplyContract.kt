/*
 * Declares the view callback and model calls for applying to an activity: the model fetches region
 * data and submits an application, each as an Observable of HttpResponse.
 */
package com.example.module_enterprise.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.module.ProvinceCityAreaBean

import io.reactivex.Observable

import okhttp3.RequestBody

interface ActivityApplyContract {

    interface View : IView{
        /**
         * The top-level list may be null, while the second and third levels are non-null
         * ArrayLists nested two and three deep.
         */
        fun showDataProvinceCityArea(data: List<ProvinceCityAreaBean>?, options2Items: java.util.ArrayList<java.util.ArrayList<ProvinceCityAreaBean>>, options3Items: java.util.ArrayList<java.util.ArrayList<java.util.ArrayList<ProvinceCityAreaBean>>>)
    }

    interface Model : IModel{
        fun getProvinceCityArea(): Observable<HttpResponse<List<ProvinceCityAreaBean>>>
        fun activityApply(requestBody: RequestBody?): Observable<HttpResponse<Any>>
    }
}
