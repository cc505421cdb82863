/*
 * Declares this module's HTTP calls as a Retrofit interface. Each method maps a path from Api, or
 * a URL supplied by the caller, to a request and returns an RxJava Observable of the reply. Most
 * replies are wrapped in HttpResponse, typed with the expected payload where the caller reads one.
 * The download and refresh calls return the raw ResponseBody instead, so the caller parses it.
 */
package com.sy.module_mine.mvp.model.api.service;

import com.sy.commonsdk.entity.CityMatterBean;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LicenseBean;
import com.sy.commonsdk.entity.ListBean;
import com.sy.commonsdk.entity.MineWorkListBean;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.CodeInfoBean;
import com.sy.commonsdk.entity.module.ProvinceCityAreaBean;
import com.sy.module_mine.mvp.model.api.Api;
import com.sy.module_mine.mvp.model.entity.AllLicenseBean;
import com.sy.module_mine.mvp.model.entity.AuthContentBean;
import com.sy.module_mine.mvp.model.entity.CodeLicenseBean;
import com.sy.module_mine.mvp.model.entity.LicenseQRCodeBean;
import com.sy.module_mine.mvp.model.entity.MaterialFileBean;
import com.sy.module_mine.mvp.model.entity.MineAddressBean;
import com.sy.module_mine.mvp.model.entity.QueueInfoBean;
import com.sy.module_mine.mvp.model.entity.RequestResetPasswordBody;
import com.sy.module_mine.mvp.model.entity.RequestSmsBody;
import com.sy.module_mine.mvp.model.entity.RequestWorkListBody;
import com.sy.module_mine.mvp.model.entity.SubmitFeedbackBody;
import com.sy.module_mine.mvp.model.entity.UpdateInfoBody;
import com.sy.module_mine.mvp.model.entity.WorkDetailBean;
import com.sy.module_mine.mvp.model.entity.WorkDetailToCodeBean;
import com.sy.module_mine.mvp.model.entity.WorkInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface MineService {

    //发送验证码
    @POST(Api.MINE_SMS_SEND)
    Observable<HttpResponse> getSms(@Body RequestSmsBody body);

    //重置密码
    @POST(Api.MINE_RESET_PASSWROD)
    Observable<HttpResponse> resetPassword(@Body RequestResetPasswordBody body);

    //验证验证码
    @GET(Api.LOGIN_CHECK_SMS_CODE)
    Observable<HttpResponse> checkSmsCode(@Query("phone") String phone, @Query("smsCode") String smsCode);

    //下载安居码
    @GET
    Observable<ResponseBody> downloadConsignNote(@Url String url);

    //文件上传
    @Multipart
    @POST(Api.MINE_UPLOAD_FILE)
    Observable<HttpResponse> uploadFile(@Part MultipartBody.Part file);

    //获取我的证照
    @GET(Api.MINE_LICENSE_GET_MY_LICENSE)
    Observable<HttpResponse<List<LicenseBean>>> getMyLicense();

    //router url 刷新登录
    @GET
    Observable<ResponseBody> refresh(@Url() String url);

    /**
     * Sends the id as a query parameter on a GET. The reply is a raw HttpResponse, so any payload
     * it carries is left untyped for the caller to read.
     */
    @GET(Api.MINE_GET_LOGOUT_USER)
    Observable<HttpResponse> logoutUser(@Query("id")String id);

    //更新用户信息
    @POST(Api.MINE_UPDATE_INFO)
    Observable<HttpResponse> updateInfo(@Body UpdateInfoBody body);

    //更新用户信息
    @POST(Api.MINE_USER_USERCHANGE)
    Observable<HttpResponse> updateUserInfo(@Body RequestBody body);

    //证照详情
    @POST(Api.MINE_BIND_LICENSE_SINGLE)
    Observable<HttpResponse<LicenseBean>> updateLicense(@Body RequestBody body);

    //证照解绑
    @GET(Api.MINE_LICENSE_UNBING)
    Observable<HttpResponse> unbindLicense(@Query("licenseCode") String licenseCode, @Query("enterpriseOrPersonal") int enterpriseOrPersonal);

    //获取证照列表
    @POST(Api.MINE_GET_LICENSE_LIST)
    Observable<HttpResponse<List<LicenseBean>>> getLicenseList(@Query("enterpriseOrPersonal") int enterpriseOrPersonal);

    //获取车辆证照二维码
    @GET(Api.MINE_GET_VEHICLE_CODE)
    Observable<HttpResponse<LicenseQRCodeBean>> getVehicleCode(@Query("hphm") String hphm, @Query("hpzl") String hpzl);

    //获取驾驶证二维码
    @GET(Api.MINE_GET_DRIVER_CODE)
    Observable<HttpResponse<LicenseQRCodeBean>> getDriverCode();

    //绑定更多证照
    @POST(Api.MINE_LICENSE_BIND_MORE_LICENSE)
    Observable<HttpResponse> bindMoreLicense(@Body RequestBody body);

    //绑定证照
    @POST(Api.MINE_BIND_LICENSE)
    Observable<HttpResponse> bindLicense(@Body RequestBody body);

    //绑定单个证照
    @POST(Api.MINE_BIND_LICENSE_SINGLE)
    Observable<HttpResponse> bindLicenseSingle(@Body RequestBody body);

    //获取所有证照
    @GET(Api.MINE_LICENSE_GET_ALL_LICENSE)
    Observable<HttpResponse<List<AllLicenseBean>>> getAllLicense(@Query("type") int type);

    //绑定社保
    @GET(Api.MINE_LICENSE_BIND_SOCIAL)
    Observable<HttpResponse> bindSocial();

    //绑定公积金
    @GET(Api.MINE_LICENSE_BIND_FUND)
    Observable<HttpResponse> bindFund();

    //根据法人个人身份证号获取存在的业务信息
    @GET(Api.MINE_GET_WORK_INFO)
    Observable<HttpResponse<WorkInfoBean>> getWorkInfo(@Query("userType") String userType);


    //获取文件夹详情
    @POST(Api.MINE_POST_MATERIAL_FILE)
    Observable<HttpResponse<List<MaterialFileBean>>> getMaterialFileList(@Body RequestBody body);

    //提交业务信息
    @POST(Api.MINE_POST_ADD_WORK_INFO)
    Observable<HttpResponse> addWorkInfo(@Body RequestBody body);

    //获取业务办理列表
    @POST(Api.MINE_POST_WORK_LIST)
    Observable<HttpResponse<List<WorkDetailToCodeBean>>> getWorkList(@Body RequestBody body);

    //判断是否认证
    @GET(Api.MINE_GET_IS_AUTH)
    Observable<HttpResponse<String>> getIsAuth(@Query("userType") String userType);

    //获取业务详情
    @GET(Api.MINE_GET_WORK_DETAIL)
    Observable<HttpResponse<WorkDetailToCodeBean>> getWorkDetail(@Query("receiveNumber") String receiveNumber);

    //获取排队信息
    @GET(Api.MINE_GET_QUEUE_INFO)
    Observable<HttpResponse<QueueInfoBean>> getQueueInfo();

    //获取我的办件详情
    @GET(Api.MINE_GET_MINE_WORK_DETAIL)
    Observable<HttpResponse<WorkDetailBean>> getMineWorkDetail(@Query("rowKey") String rowKey);

    //提交扫码信息
    @POST(Api.MINE_PUSH_ITEM_LICENSE)
    Observable<HttpResponse> submitLicense(@Body CodeLicenseBean body);

    //获取省市区
    @GET(Api.MINE_GET_PROVINCE_CITY_AREA)
    Observable<HttpResponse<List<ProvinceCityAreaBean>>> getProvinceCityArea();


    //提交认证信息
    @POST(Api.MINE_POST_ADD_AUTH)
    Observable<HttpResponse> addAuth(@Body RequestBody body);


    //获取安居码
    @GET(Api.MINE_GET_CODE)
    Observable<HttpResponse<CodeInfoBean>> getCode(@QueryMap Map<String, String> options);

    //获取二维码推荐企业办事项
    @GET(Api.MINE_ENTERPRISE_CODE_RECOMMEND)
    Observable<HttpResponse<List<CityMatterBean>>> getEnterpriseCodeRecommend(@Query("versionType") int versionType);


    //获取认证信息
    @GET(Api.MINE_GET_AUTH_INFO)
    Observable<HttpResponse<AuthContentBean>> getAuthInfo(@Query("userType") String userType);

    //获取安居码识别结果证照列表
    @GET(Api.MINE_CODE_LICENSE_LIST)
    Observable<HttpResponse<CodeLicenseBean>> getCodeLicense(@Query("userType") String userType, @Query("authCode") String authCode);

    //获取收藏列表
    @POST(Api.MINE_GET_COLLECT_LIST)
    Observable<HttpResponse<ListBean<ModuleBean>>> getCollectList(@Body Object options);

    //删除收藏
    @POST(Api.MINE_DELETE_COLLECT)
    Observable<HttpResponse> deleteCollect(@Body RequestBody options);

    //公安实名认证
    @POST(Api.MINE_WII_AUTH)
    Observable<HttpResponse<WiiUserInfoBean>> getWiiAuth(@Body RequestBody body);

    //获取我的办件列表
    @POST(Api.MINE_GET_MINE_WORK_LIST)
    Observable<HttpResponse<MineWorkListBean>> getMineWorkList(@Body RequestWorkListBody body);

    //获取用户信息
    @POST(Api.MINE_USER_INFO)
    Observable<HttpResponse<UserInfoBean>> getUserInfo();

    /**
     * Takes no arguments because its path constant already holds the query string. The reply is a
     * list of MineAddressBean, while getAddressDetail below fetches a single address by its id
     * query parameter.
     */
    @GET(Api.MINE_ADDRESS_LIST)
    Observable<HttpResponse<List<MineAddressBean>>> getAddressList();

    //获取地址详情
    @GET(Api.MINE_ADDRESS_DETAIL)
    Observable<HttpResponse<MineAddressBean>> getAddressDetail(@Query("id") String id);

    /** 新增收货地址 */
    @POST(Api.MINE_ADDRESS_ADD)
    Observable<HttpResponse> addAddress(@Body MineAddressBean bean);

    /**
     * addAddress and saveAddress send the same MineAddressBean body, converted by the Retrofit
     * converter, to two different paths. submitFeedback posts its SubmitFeedbackBody the same way.
     * deleteAddress below removes an address with a GET carrying the id as a query parameter, with
     * no body.
     */
    @POST(Api.MINE_ADDRESS_SAVE)
    Observable<HttpResponse> saveAddress(@Body MineAddressBean bean);

    /** 反馈意见 */
    @POST(Api.MINE_SUBMIT_FEEDBACK)
    Observable<HttpResponse> submitFeedback(@Body SubmitFeedbackBody body);

    /** 删除地址 */
    @GET(Api.MINE_ADDRESS_DELETE)
    Observable<HttpResponse> deleteAddress(@Query("id") String id);
}
