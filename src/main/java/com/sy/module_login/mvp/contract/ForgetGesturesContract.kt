/*
 * Contract for the forgot-gesture flow: the model returns the SMS send and code check calls as
 * observables, and the view receives their outcomes.
 */
package com.sy.module_login.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.module_login.mvp.model.entity.RequestSmsBody

import io.reactivex.Observable

/**
 * ================================================
 * 忘记手势密码
 * ================================================
 */

interface ForgetGesturesContract {
    //对于经常使用的关于UI的方法可以定义到IView中
    interface View : IView {
        /**
         * Called once an SMS request reports success.
         */
        fun httpResponse()
        /**
         * Called once the entered code is accepted.
         */
        fun checkSuccess()
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        fun getSms(body: RequestSmsBody): Observable<HttpResponse<*>>
        fun checkSmsCode(mobile: String, code: String): Observable<HttpResponse<*>>
    }
}
