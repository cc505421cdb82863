/*
 * Pairs a view that handles a WiiAuth authorization request with a model that posts a request body
 * and returns the user info.
 */
package com.mivaza.module_city_code.mvp.contract

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.RequestWiiAuthBody
import com.sy.commonsdk.entity.WiiUserInfoBean
import io.reactivex.Observable

interface CityCodeSetContract {
  interface View : IView {
    fun getWiiUserInfo(request: AuthRequestContent)
  }

  interface Model : IModel {
    /**
     * A null body is allowed here, and CityCodeSetModel forwards it unchanged.
     */
    fun getWiiAuth(body: RequestWiiAuthBody?): Observable<HttpResponse<WiiUserInfoBean>>
  }
}
