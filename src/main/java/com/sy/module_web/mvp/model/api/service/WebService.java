/*
 * Lists Retrofit calls for the web container: identity auth, a matter's details, the user's age
 * token and the page-open report. Each returns an RxJava Observable of the shared HttpResponse
 * wrapper.
 */
package com.sy.module_web.mvp.model.api.service;

import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.RequestWiiAuthBody;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.http.Api;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Calls of the H5 container that CommonService does not hold.
 */
public interface WebService {
    /**
     * The path comes from the shared Api constant rather than a literal.
     */
    @POST(Api.LOGIN_WII_AUTH)
    Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(@Body RequestWiiAuthBody wiiAuthBody);

    @GET("/webplatform/matterLibV2/getMatterById")
    Observable<HttpResponse<ModuleBean>> getMatterDetail(@Query("matterId") String matterId);

    /**
     * Takes no parameters; the token arrives as the response's String data.
     */
    @GET("/user/info/getAgeToken")
    Observable<HttpResponse<String>> getAgeToken();

    /**
     * Takes a prebuilt OkHttp RequestBody, so the caller chooses the content type; the response is
     * left untyped.
     */
    @POST("/common/report/v2/matterH5InvokeReport")
    Observable<HttpResponse> matterH5InvokeReport(@Body RequestBody requestBody);
}
