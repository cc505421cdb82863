/*
 * Pairs the two sides of the web screen: the model turns a request body into an Rx stream of the
 * auth-parameter response, which may be null, and the view receives the built AuthRequestContent
 * to start authentication.
 */
package com.sy.module_web_kt.mvp.contract

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.entity.RequestWiiAuthBody

import io.reactivex.Observable

/**
 * MVP/web 模块：WebView 场景契约
 */
interface WebViewContract {
    interface View : IView {
        fun launchAuth(request: AuthRequestContent)
    }

    interface Model : IModel {
        fun getWiiAuth(body: RequestWiiAuthBody?): Observable<HttpResponse<WiiUserInfoBean>>?
    }
}
