/*
 * Sets out the personal screen: the model loads user info, licenses, the unread count, benefit
 * data and authorisation through Observables of HttpResponse, and the view shows each payload.
 * Every method here also appears, with the same signature, in EnterpriseMineContract.
 */
package com.example.module_enterprise.mvp.contract

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.LicenseBean
import com.sy.commonsdk.entity.MineWorkListBean
import com.sy.commonsdk.entity.RequestWiiAuthBody
import com.sy.commonsdk.entity.UserInfoBean
import com.sy.commonsdk.entity.WiiUserInfoBean

import io.reactivex.Observable

import okhttp3.RequestBody

interface MineContract {

    interface View : IView{
        fun showData(data: UserInfoBean?)
        fun showDataLicenseList(data: List<LicenseBean>?)
        /**
         * The unread count is passed as a String, not a number.
         */
        fun showDataMessageUnreadNum(data: String?)
        //我的权益
        fun showMineWorkOrReserve(data: MineWorkListBean?, itemType: Int)
        //威尼葵用户认证信息
        fun getWiiUserInfo(data: AuthRequestContent)
    }

    /**
     * getMineWorkList posts a nullable RequestBody and getWiiAuth a RequestWiiAuthBody; the first
     * three calls take no arguments.
     */
    interface Model : IModel{
        fun getUserInfo(): Observable<HttpResponse<UserInfoBean>>
        fun getLicenseList(): Observable<HttpResponse<List<LicenseBean>>>
        fun getMessageUnreadNum(): Observable<HttpResponse<String>>
        //我的权益
        fun getMineWorkList(body: RequestBody?): Observable<HttpResponse<MineWorkListBean>>
        //威尼葵查询授权
        fun getWiiAuth(body: RequestWiiAuthBody?): Observable<HttpResponse<WiiUserInfoBean>>
    }
}
