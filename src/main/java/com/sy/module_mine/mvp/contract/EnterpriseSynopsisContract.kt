/*
 * Declares a view that receives Wii user info and a model with three requests: signed user info,
 * code info and Wii auth.
 */
package com.sy.module_mine.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.AuthUserInfo
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.entity.module.CodeInfoBean
import io.reactivex.Observable
import okhttp3.RequestBody

interface EnterpriseSynopsisContract {
    interface View : IView {
        fun getWiiUserInfo(data:WiiUserInfoBean?)
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        /**
         * Unlike the enterprise code contract, the token and result types here are non-null.
         */
        fun getSignUserInfo(token:String): Observable<HttpResponse<AuthUserInfo>>
        fun getCode(map:MutableMap<String,String?>): Observable<HttpResponse<CodeInfoBean>>
        fun getWiiAuth(body: RequestBody): Observable<HttpResponse<WiiUserInfoBean>>
    }
}
