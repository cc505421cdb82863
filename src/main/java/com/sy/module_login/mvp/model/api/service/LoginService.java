package com.sy.module_login.mvp.model.api.service;

import com.sy.commonsdk.entity.AuthUserInfo;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.RequestWiiAuthBody;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.module_login.mvp.model.api.Api;
import com.sy.module_login.mvp.model.entity.RequestAuthBody;
import com.sy.module_login.mvp.model.entity.RequestBindMobileBody;
import com.sy.module_login.mvp.model.entity.RequestIdCardCheckBody;
import com.sy.module_login.mvp.model.entity.RequestSmsBody;
import com.sy.module_login.mvp.model.entity.RequestTokenBody;
import com.sy.module_login.mvp.model.entity.TokenModelBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录、认证相关
 */
public interface LoginService {

    //发送验证码
    @POST(Api.LOGIN_SMS_SEND)
    Observable<HttpResponse> getSms(@Body RequestSmsBody body);

    //验证验证码
    @GET(Api.LOGIN_CHECK_SMS_CODE)
    Observable<HttpResponse> checkSmsCode(@Query("phone") String phone, @Query("smsCode") String smsCode);

    //登录
    @POST(Api.LOGIN_LOGIN)
    Observable<HttpResponse<UserTokenBean>> login(@Body RequestBody body);

    //根据sign获取用户信息
    @GET(com.sy.commonsdk.http.Api.COMMON_GET_SIGN_USER_INFO)
    Observable<HttpResponse<AuthUserInfo>> getSignUserInfo(@Query("token") String token);

    //sign兑换token
    @POST(Api.LOGIN_SIGN_TOKEN)
    Observable<HttpResponse<UserTokenBean>> getToken2Sing(@Body RequestTokenBody body);

    //Wii授权
    @POST(com.sy.commonsdk.http.Api.LOGIN_WII_AUTH)
    Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(@Body RequestWiiAuthBody body);

    //获取essc的sign
    @GET(com.sy.commonsdk.http.Api.LOGIN_ESSC_SIGN)
    Observable<HttpResponse<String>> getEsscSign();

    //删除推送alias
    @POST(Api.LOGIN_DELETE_ALIAS)
    Observable<HttpResponse> deleteAlias();

    //绑定手机号
    @POST(Api.LOGIN_BIND_MOBILE)
    Observable<HttpResponse> bindMobile(@Body RequestBindMobileBody body);

    //校验身份证
    @POST(Api.LOGIN_CHECK_ID_CARD)
    Observable<HttpResponse> checkIdCard(@Body RequestIdCardCheckBody body);

    //实名认证
    @POST(Api.LOGIN_AUTH)
    Observable<HttpResponse<AuthUserInfo>> auth(@Body RequestAuthBody body);

    //绑定新手机号并认证
    @POST(Api.LOGIN_AUTH_BIND_MOBILE)
    Observable<HttpResponse<TokenModelBean>> authBindewMobile(@Body RequestAuthBody body);
}
