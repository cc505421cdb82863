/*
 * Retrofit interface that POSTs the request body, encoded by the configured converter, and emits
 * the HttpResponse wrapping a WiiUserInfoBean.
 */
package com.sy.module_web_kt.mvp.model.api.service

import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.entity.RequestWiiAuthBody

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * web 模块网络接口：获取警务认证参数
 */
interface WebtkService {

    @POST("/user/policeCertification/authReq")
    fun getWiiAuth(@Body body: RequestWiiAuthBody): Observable<HttpResponse<WiiUserInfoBean>>
}
