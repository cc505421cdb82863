package com.sy.government.mvp.model.api.service;

import com.sy.commonsdk.entity.ConfigurationBean;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.http.Api;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 壳工程的接口
 */
public interface MainService {

    /**
     * 开关查询: the values of the switches asked for, joined by "," in the order of types
     */
    @GET(Api.COMMON_GET_CODE_SWITCH)
    Observable<HttpResponse<String>> getProxySwitch(@Query("types") String types);

    /**
     * 查询模块配置
     */
    @POST(Api.APP_CONFIGURATIONBEAN)
    Observable<HttpResponse<List<ConfigurationBean>>> getConfiguration(@Body HttpResponse body);

    /**
     * 获取当前事项列表的版本号
     */
    @GET(Api.APP_MATTER_VERSION)
    Observable<HttpResponse<String>> getMatterVersion();
}
