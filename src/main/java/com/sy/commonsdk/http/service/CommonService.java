/*
 * Declares the Retrofit endpoints used across the app, each path taken from an Api constant, which
 * must stay a compile-time literal for the annotation to accept it. Most methods return an
 * Observable of HttpResponse typed by its data; getConfiguration and getAdList return bare beans,
 * the same types that Cache.getModuleList and Cache.getAdList take as sources. @Query and
 * @QueryMap values become URL parameters, so getWiiLiving's values are added after the
 * faceAuthType=1 already in its path, while @Body values become the request body; getLicenseList
 * sends both. The overloads of getCodeSwitch and getWiiLiving share one path and differ only in
 * the parameters they add.
 */
package com.sy.commonsdk.http.service;

import com.sy.commonsdk.entity.AuthUserInfo;
import com.sy.commonsdk.entity.ConfigurationListCacheBean;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.entity.ListBean;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.RequestWiiAuthBody;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.BusinessInfoBean;
import com.sy.commonsdk.entity.module.EnterpriseInfoBean;
import com.sy.commonsdk.entity.module.LicenseCountBean;
import com.sy.commonsdk.entity.module.ProvinceCityAreaBean;
import com.sy.commonsdk.event.AdListBean;
import com.sy.commonsdk.event.CtidTokenBean;
import com.sy.commonsdk.event.CtidUserInfoBean;
import com.sy.commonsdk.event.PolicyBean;
import com.sy.commonsdk.event.PolicyFulfillmentBean;
import com.sy.commonsdk.event.PolicyRouteBean;
import com.sy.commonsdk.http.Api;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 公共服务相关
 ****/

public interface CommonService {

    /**
     * 获取微信应用相关配置信息
     *
     * @return 应用相关配置信息
     */
    @GET(Api.APP_CONFIGURATIONBEAN)
    Observable<ConfigurationListCacheBean> getConfiguration();

    /**
     * 获取微信应用子布局相关事项
     *
     * @return 应用相关配置信息
     */
    @GET(Api.COMMON_DYNAMIC_MATTERS)
    Observable<HttpResponse<MattersBean>> getMatters(@Query("containMatter") String containMatter, @Query("rootId") String position);

    /**
     * 获取通过事项的ID
     */
    @GET(Api.COMMON_GET_MATTER_FIND_ID)
    Observable<HttpResponse<ModuleBean>> findMatterById(@QueryMap Map<String, Object> map);

    /**
     * 获取当前事项列表的版本号
     */
    @GET(Api.APP_MATTER_VERSION)
    Observable<HttpResponse<String>> getMatterVersion();

    /**
     * 获取未读消息数
     */
    @GET(Api.COMMON_GET_UNREAD_NUM)
    Observable<HttpResponse<String>> getMessageUnreadNum(@Query("versionType") String versionType);

    /**
     * 获取用户信息
     */
    @GET(Api.COMMON_GET_SIGN_USER_INFO)
    Observable<HttpResponse<AuthUserInfo>> getSignUserInfo(@Query("token") String token);

    /**
     * 获取用户信息
     */
    @GET(Api.COMMON_GET_SIGN_USER_INFO_SECOND)
    Observable<HttpResponse<AuthUserInfo>> getSignUserInfoSecond(@Query("token") String token);

    /**
     * 获取客户token
     */
    @GET(Api.COMMON_GET_CUST_TOKEN)
    Observable<HttpResponse<String>> getCustToken(@Query("type") String type);

    /**
     * 判断品牌效验码是否显示
     */
    @GET(Api.COMMON_GET_CODE_SWITCH)
    Observable<HttpResponse<String>> getCodeSwitch(@Query("deviceType") int deviceType);

    /**
     * 判断品牌效验码是否显示
     */
    @GET(Api.COMMON_GET_CODE_SWITCH)
    Observable<HttpResponse<String>> getCodeSwitch();

    /**
     * 获取电子证照JWT token
     *
     * @return String 结果码
     */

    @GET(Api.COMMON_GET_JWT_TOKEN)
    Observable<HttpResponse<String>> getJWTToken();

    /**
     * 根据电子证照JWT token 获取电子证照信息
     *
     * @return String 结果码
     */

    @POST(Api.COMMON_GET_CTID_USER_INFO)
    Observable<HttpResponse<CtidUserInfoBean>> getCtidUserInfo(@Body RequestBody param);


    /**
     * 获取电子证照AccessToken
     *
     * @return 结果码
     */

    @POST(Api.LOGIN_ONLINE_ID_CARD_LOGIN)
    Observable<HttpResponse<CtidTokenBean>> getCtidAccessToken(@Body RequestBody param);

    /**
     * 微警认证获取认证结果
     *
     * @return String 结果码
     */

    @POST(Api.LOGIN_WII_AUTH)
    Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(@Body RequestWiiAuthBody param);

    /**
     * 微警认证获取认证token
     *
     * @return String 结果码
     */
    @GET(Api.COMMON_GET_WII_LIVING)
    Observable<HttpResponse<String>> getWiiLiving(@QueryMap Map<String, Object> query);

    /**
     * 微警认证获取认证token
     *
     * @return String 结果码
     */
    @GET(Api.COMMON_GET_WII_LIVING)
    Observable<HttpResponse<String>> getWiiLiving(@Query("certToken") String certToken, @Query("type") String type);

    /**
     * 获取企业工商信息
     *
     * @return String 结果码
     */
    @POST(Api.ENTERPRISE_BUSINESS_INFO)
    Observable<HttpResponse<BusinessInfoBean>> getBusinessInfo(@Body RequestBody param);

    /**
     * 获取企业基本信息
     *
     * @return String 结果码
     */
    @GET(Api.ENTERPRISE_ENTERPRISE_INFO)
    Observable<HttpResponse<EnterpriseInfoBean>> getEnterpriseInfo(@Query("businessId") String businessId);

    /**
     * 获取企业营业执照
     *
     * @return String 结果码
     */
    @POST(Api.MINE_BIND_LICENSE_SINGLE)
    Observable<HttpResponse<LicenseBean>> updateLicense(@Body RequestBody businessId);


    /**
     * 解除营业执照的绑定
     *
     * @return String 结果码
     */
    @GET(Api.MINE_LICENSE_UNBING)
    Observable<HttpResponse> unbindLicense(@Query("licenseCode") String licenseCode, @Query("enterpriseOrPersonal") int enterpriseOrPersonal);

    /**
     * 获取当前用户营业执照列表
     *
     * @return String 结果码
     */
    @POST(Api.MINE_GET_LICENSE_LIST)
    Observable<HttpResponse<List<LicenseBean>>> getLicenseList(@Query("enterpriseOrPersonal") int enterpriseOrPersonal, @Body RequestBody businessId);

    /**
     * 获取证照预警数量
     *
     * @return String 结果码
     */
    @GET(Api.MINE_LICENSE_COUNT)
    Observable<HttpResponse<LicenseCountBean>> getLicenseCount();


    /**
     * 获取政策表中信息
     *
     * @return String 结果码
     */
    @POST(Api.MINE_GET_POLICY_LIST)
    Observable<HttpResponse<ListBean<PolicyBean>>> getPolicyList(@Body RequestBody businessId);

    /**
     * 获取政策兑现
     *
     * @return String 结果码
     */
    @POST(Api.MINE_GET_POLICYFULFILLMENT_LIST)
    Observable<HttpResponse<ListBean<PolicyFulfillmentBean>>> getPolicyFulfillmentList(@Body RequestBody businessId);

    /**
     * 获取政策兑现路由信息
     *
     * @return String 结果码
     */
    @GET(Api.MINE_GET_POLICYFULFILLMENT_ROUTE)
    Observable<HttpResponse<PolicyRouteBean>> getPolicyRoute(@Query("matterCode") String businessId);

    /**
     * 获取省市区
     *
     * @return String 结果码
     */
    @GET(Api.MINE_GET_PROVINCE_CITY_AREA)
    Observable<HttpResponse<List<ProvinceCityAreaBean>>> getProvinceCityArea();

    //获取电子社保卡SDK参数
    @GET(Api.LOGIN_ESSC_SIGN)
    Observable<HttpResponse<String>> getEsscSign(@QueryMap Map<String, Object> param);


    //日活统计上报功能
    @POST(Api.COMMON_USER_VISITS)
    Observable<HttpResponse> userVisits(@Body RequestBody param);

    /**
     * 获取启动页广告版本
     */

    @POST(Api.COMMON_AD_VERSION)
    Observable<HttpResponse<String>> getAdVersion();


    /**
     * 用户行为相关     解析开启页广告详情
     */

    @POST(Api.COMMON_AD_LIST)
    Observable<AdListBean> getAdList();

    @POST(Api.MINE_USER_INFO)
    Observable<HttpResponse<UserInfoBean>> getUserInfo();

    @POST(Api.WEB_QUERY_BEST_PAY)
    Observable<HttpResponse<Object>> getEncryptUserInfo();

    //政策访问上报
    @POST(Api.POLICY_VISITS)
    Observable<HttpResponse<HttpResponse>> policyVisits(@Body RequestBody param);

    //事项访问上报
    @POST(Api.MATTER_VISITS)
    Observable<HttpResponse<HttpResponse>> matterVisits(@Body RequestBody param);

    //通过token换取session cookie（生产环境）
    @POST
    Observable<Response<ResponseBody>> getCookieProduce(@Url String url, @Body Map<String, Object> param);

    //标记消息已读
    @GET(Api.HOME_MESSAGE_READ)
    Observable<HttpResponse> readMessage(@Query("id") String param);
}
