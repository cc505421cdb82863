/*
 * Declares a view that takes any raw response and a model that updates user info and requests an
 * SMS.
 */
package com.sy.module_mine.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.module_mine.mvp.model.entity.RequestSmsBody
import io.reactivex.Observable
import okhttp3.RequestBody

interface UpdateMoblieContract {
    interface View : IView{
        fun httpResoponse(t:Any?)
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        /**
         * Both methods may return null instead of an Observable, so callers must null-check before
         * subscribing.
         */
        fun updateUserInfo(body: RequestBody?): Observable<HttpResponse<*>>?
        fun getSms(body: RequestSmsBody?): Observable<HttpResponse<*>>?
    }
}
