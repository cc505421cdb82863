/*
 * Retrofit interface for the home module's server calls: weather, home adverts, module
 * configuration and lists, push messages and their read state, services, feedback details, and the
 * work-production and sign-in lookups. Paths come from Api, and a leading slash in them resolves
 * against the host root of the base URL. Each method returns a cold Observable, so a request goes
 * out only when it is subscribed. Most responses are wrapped in HttpResponse; getWeather and
 * getConfiguration return the bean itself, and getCookie returns Retrofit's Response.
 */
package com.sy.module_home.mvp.model.api.service;

import com.sy.commonsdk.entity.AuthUserInfo;
import com.sy.commonsdk.entity.ConfigurationListMoreCacheBean;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.module_home.mvp.model.api.Api;
import com.sy.module_home.mvp.model.entity.FeedbackDetailBean;
import com.sy.module_home.mvp.model.entity.HomeAdBean;
import com.sy.module_home.mvp.model.entity.JPushDetailBean;
import com.sy.module_home.mvp.model.entity.MassageListBean;
import com.sy.module_home.mvp.model.entity.RequestFeedbackDetailBody;
import com.sy.module_home.mvp.model.entity.RequestMessageListBody;
import com.sy.module_home.mvp.model.entity.ServicesBean;
import com.sy.module_home.mvp.model.entity.UserTypeBean;
import com.sy.module_home.mvp.model.entity.WeatherBean;
import com.sy.module_home.mvp.model.entity.WorkProductionCookieBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HomeService {
    /**
     * 获取天气接口
     * @param lat
     * @param lon
     * @return
     */
    @GET
    Observable<WeatherBean> getWeather(@Url String url,
                                       @Query("lat") double lat,
                                       @Query("lon") double lon);

    /**
     * 获取首页广告
     * @return
     */
    @GET(Api.HOME_GET_HOME_AD)
    Observable<HttpResponse<List<HomeAdBean>>> getHomeAd();

    /**
     * 获取导航纯配置接口
     * @param parentId
     * @return
     */
    @GET(Api.HOME_MORE_SERVICE_CONFIGURATION)
    Observable<ConfigurationListMoreCacheBean> getConfiguration(@Query("parentId")String parentId);

    /**
     * 获取模块服务列表
     * @param ids
     * @return
     */
    @GET(Api.HOME_MORE_SERVICE_MATTER)
    Observable<HttpResponse<List<List<ModuleBean>>>> getModuleList(@Path(value = "ids")String ids);

    /**
     * 获取推送列表
     * @param requestMessageListBody
     * @return
     */
    @POST(Api.HOME_GET_MESSAGE_LIST)
    Observable<HttpResponse<MassageListBean>> getMesssageList(@Body RequestMessageListBody requestMessageListBody);

    /**
     * 获取消息未读
     * @return
     */
    @GET(Api.HOME_GET_MESSAGE_UNREAD_NUM)
    Observable<HttpResponse<String>> getMessageUnreadNum();

    /**
     * 阅读消息
     * @param id
     * @return
     */
    @GET(Api.HOME_MESSAGE_READ)
    Observable<HttpResponse> readMessage(@Query(value = "id")String id);

    /**
     * 一键阅读消息
     * @param versionType
     * @return
     */
    @GET(Api.HOME_MESSAGE_ALL_READ)
    Observable<HttpResponse> readAll(@Query(value = "versionType")String versionType);

    /**
     * 获取推送详情
     * @param params
     * @return
     */
    @GET(Api.HOME_JPUSH_DETAIL)
    Observable<HttpResponse<JPushDetailBean>> getJpushDetail(@Query(value = "id") String params);

    /**
     * 获取服务列表
     * @return
     */
    @GET(Api.HOME_GET_SERVICE_LIST)
    Observable<HttpResponse<ServicesBean>> getServices();

    /**
     * 获取用户反馈详情
     * @param requestFeedbackDetailBody
     * @return
     */
    @POST(Api.HOME_FEEDBACK_DETAIL)
    Observable<HttpResponse<FeedbackDetailBean>>getFeedbackDetail(@Body RequestFeedbackDetailBody requestFeedbackDetailBody);

    /**
     * 获取用户类型信息
     * @param requestBody
     * @return
     */
    @POST(Api.HOME_WORK_PRODUCTION_USER_TYPE)
    Observable<HttpResponse<UserTypeBean>> getUserType(@Body RequestBody requestBody);

    //获取cookie
    @POST
    Observable<Response<WorkProductionCookieBean>> getCookie(@Url String url, @Body RequestBody requestBody);

    /**
     * 获取企业用户信息
     * @param requestBody
     * @return
     */
    @POST(Api.HOME_WORK_PRODUCTION_GET_USER_INTO)
    Observable<HttpResponse> getWorkProductionUserInfo(@Body RequestBody requestBody);

    /**
     * 获取认证用户信息
     * @param signUserToken
     * @return
     */
    @GET(Api.LOGIN_GET_SIGN_USER_INFO)
    Observable<HttpResponse<AuthUserInfo>> getSignUserInfo(@Query(value = "token")String signUserToken);
}
