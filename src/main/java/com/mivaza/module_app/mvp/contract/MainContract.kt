/*
 * MVP contract for the main screen: the model exposes RxJava Observable requests, mostly wrapped
 * in HttpResponse, and the view receives configuration data.
 */
package com.mivaza.module_app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.ConfigurationBean
import com.sy.commonsdk.entity.ConfigurationListCacheBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.entity.TangramItemBean

import io.reactivex.Observable

import okhttp3.RequestBody

interface MainContract {
    interface View : IView {
        /**
         * Both arguments may be null; itemBean defaults to null, so callers may pass only the
         * list.
         */
        fun showData(data: List<ConfigurationBean>?,itemBean: TangramItemBean?=null)
    }

    interface Model : IModel {
        /**
         * The response type is a star projection, so callers cannot rely on the payload's type.
         */
        fun readMessage(id: String): Observable<HttpResponse<*>>
        fun getCodeSwitch(): Observable<HttpResponse<String>>
        fun getMatterVersion(): Observable<HttpResponse<String>>
        fun findMatterById(map: Map<String,Any?>): Observable<HttpResponse<ModuleBean>>
        /**
         * Unlike the other calls, this emits a ConfigurationListCacheBean directly rather than an
         * HttpResponse.
         */
        fun getConfiguration(): Observable<ConfigurationListCacheBean>
        fun userVisits(body: RequestBody): Observable<HttpResponse<Any>>
    }
}
