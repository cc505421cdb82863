/*
 * Declares what the splash presenter relies on: a view that receives the ad list, or null when
 * there is none, and a model of four requests that each return an Observable.
 */
package com.sy.government.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.event.AdBean
import com.sy.commonsdk.event.AdListBean
import io.reactivex.Observable

interface SplashContract {

    interface View : IView {
        fun showAd(data: List<AdBean>?)
    }

    interface Model : IModel {
        fun getAdVersion(): Observable<HttpResponse<String>>
        fun getAdList(): Observable<AdListBean>

        /**
         * 开关查询接口
         */
        fun getProxySwitch(): Observable<HttpResponse<String>>
        fun getEncryptUserInfo(): Observable<HttpResponse<Any>>
    }

}
