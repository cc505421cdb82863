package com.mivaza.module_interceptor.mvp.model.api.service

import com.sy.commonsdk.entity.HttpResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 拦截器接口
 */
interface InterceptorService {
    /**
     *   图书馆授权
     * @param body
     * @return
     */
    @POST("/library/book/authorization")
    fun libraryAuth(@Body body: RequestBody): Observable<HttpResponse<String>>

    /**
     * 图书馆是否已经授权过
     * @param body
     * @return
     */
    @POST("/library/book/judgeLogin")
    fun libraryIsAuth(@Body body: RequestBody): Observable<HttpResponse<Any>>
}
