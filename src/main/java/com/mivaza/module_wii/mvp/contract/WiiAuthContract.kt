/*
 * Links the auth view and model. The model sends a possibly null RequestWiiAuthBody and returns a
 * wrapped WiiUserInfoBean stream, and the view takes the SDK's AuthRequestContent.
 */
package com.mivaza.module_wii.mvp.contract

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.RequestWiiAuthBody
import com.sy.commonsdk.entity.WiiUserInfoBean

import io.reactivex.Observable

interface WiiAuthContract {
    interface View : IView {
        fun getWiiUserInfo(data: AuthRequestContent)
    }

    interface Model : IModel {
        fun getWiiAuth(body: RequestWiiAuthBody?): Observable<HttpResponse<WiiUserInfoBean>>
    }
}
