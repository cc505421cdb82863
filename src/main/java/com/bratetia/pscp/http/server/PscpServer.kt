/*
 * Retrofit service declaring three POST endpoints; each sends a caller-built RequestBody with the
 * token in the x-tif-jwt header and returns an unexecuted Call that the caller must execute or
 * enqueue.
 */
package com.bratetia.pscp.http.server

import com.bratetia.pscp.http.data.CheckRes
import com.bratetia.pscp.http.data.UpgradeRes
import com.bratetia.pscp.http.data.VerifyRes
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PscpServer {

    @POST("netidcard/verifyuserinfo")
    fun verifyUserInfo(@Header("x-tif-jwt") jwToken:String,@Body requestBody: RequestBody):Call<VerifyRes>

    @POST("netidcard/upgradelevel")
    fun upgradelevel(@Header("x-tif-jwt") jwToken:String,@Body requestBody: RequestBody):Call<UpgradeRes>

    @POST("appcheck")
    fun appCheck(@Header("x-tif-jwt") jwToken:String,@Body requestBody: RequestBody):Call<CheckRes>
}
