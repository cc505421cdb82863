/*
 * Describes the Tangram HTTP endpoints for Retrofit. Retrofit turns each method into a request
 * whose path comes from Api and delivers the answer as an RxJava Observable. Most results are
 * wrapped in HttpResponse, but getConfiguration, getModuleList and getWeather return bare beans.
 * Request bodies are caller-built RequestBody objects, except in getConfiguration, which sends an
 * HttpResponse object through the converter.
 */
package com.sy.module_tangram.mvp.model.api.service;

import com.sy.commonsdk.entity.ConfigurationListCacheBean;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LibraryUserInfoBean;
import com.sy.commonsdk.entity.ListBean;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.module.ConfigurationContentBean;
import com.sy.module_tangram.mvp.model.api.Api;
import com.sy.module_tangram.mvp.model.entity.AnnouncementBean;
import com.sy.module_tangram.mvp.model.entity.HomeAdBean;
import com.sy.module_tangram.mvp.model.entity.MacrocodeBean;
import com.sy.module_tangram.mvp.model.entity.ModuleListCacheBean;
import com.sy.module_tangram.mvp.model.entity.PosterBean;
import com.sy.module_tangram.mvp.model.entity.WeatherBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Methods without a body or query parameter, such as getAnnouncement, send an empty POST or a
 * plain GET.
 */
public interface TangramService {

    /**
     * 首页广告
     */
    @GET(Api.HOME_GET_HOME_AD)
    Observable<HttpResponse<List<HomeAdBean>>> getHomeAd();

    /**
     * 生活广告
     */
    @GET(Api.TANGRAM_GET_LIVE_AD)
    Observable<HttpResponse<List<HomeAdBean>>> getLiveAd();

    /**
     * 工作广告
     */
    @POST(Api.WORK_GET_WORK_AD)
    Observable<HttpResponse<List<HomeAdBean>>> getWorkAd(@Body RequestBody body);
    /**
     * 公告
     */
    @POST(Api.TANGRAM_ANNOUNCEMENT)
    Observable<HttpResponse<List<AnnouncementBean>>> getAnnouncement();
    /**
     * 通知公告
     */
    @GET(Api.APP_POSTER)
    Observable<HttpResponse<PosterBean>> getPoster(@QueryMap Map<String, Object> map);

    /**
     * 宏代码
     */
    @POST(Api.APP_MACROCODE)
    Observable<HttpResponse<MacrocodeBean>> getMacrocodeStatus(@Body RequestBody body);

    /**
     * For example, getContentConfiguration("42") issues GET /webplatform/app/getPageLayout/42,
     * resolved against the base URL.
     */
    @GET(Api.TANGRAM_GET_CONTENT_CONFIGURATION)
    Observable<HttpResponse<ConfigurationContentBean>> getContentConfiguration(@Path("id") String id);

    /**
     * Same id and response type as above, but sent to the older restructure layout path.
     */
    @GET(Api.TANGRAM_GET_OLD_CONTENT_CONFIGURATION)
    Observable<HttpResponse<ConfigurationContentBean>> getOldContentConfiguration(@Path("id") String id);

    /**
     * The body is an HttpResponse object that the Retrofit converter serializes, not a prepared
     * RequestBody. The reply is read as ConfigurationListCacheBean with no HttpResponse wrapper.
     */
    @POST(Api.APP_CONFIGURATIONBEAN)
    Observable<ConfigurationListCacheBean> getConfiguration(@Body HttpResponse body);

    /**
     * The ids string fills the {ids} placeholder in the path. The result type matches
     * TangramCache.getModuleList, so this Observable can be passed to it for caching.
     */
    @GET(Api.TANGRAM_GET_MODULE)
    Observable<ModuleListCacheBean> getModuleList(@Path("ids") String ids);

    /**
     * The value is sent as a query string, so getContentMatter("7") requests
     * /webplatform/restructure/content/list?normalIds=7.
     */
    @GET(Api.TANGRAM_GET_CONTENT_MATTER)
    Observable<HttpResponse<ConfigurationContentBean>> getContentMatter(@Query("normalIds") String normalIds);

    /**
     * The result is a ListBean of ModuleBean inside HttpResponse, built from whatever body the
     * caller supplies.
     */
    @POST(Api.APP_ENTERPRISE_HOT_SERVICE)
    Observable<HttpResponse<ListBean<ModuleBean>>> getEnterpriseHotService(@Body RequestBody body);
    /**
     * 新事项
     */
    @POST(Api.TANGRAM_NEW_MATTER)
    Observable<HttpResponse<ModuleBean>> getNewMatter(@Body RequestBody body);

    /**
     * 首页服务广告
     */
    @GET(Api.HOME_GET_BANNER)
    Observable<HttpResponse<List<ModuleBean>>> getBanner(@Query("imgType") String picPosCode, @Query("versionType") String versionType);

    /**
     * 获取天气情况
     *
     * @param url 天气接口完整地址
     */
    @GET
    Observable<WeatherBean> getWeather(@Url String url, @Query("lat") double lat, @Query("lon") double lon);

    /**
     * 图书馆是否授权
     */
    @POST(Api.TANGRAM_LIBRARY_IS_AUTH)
    Observable<HttpResponse> libraryIsAuth(@Body RequestBody body);

    /**
     * Answers with the library user's details on success, unlike libraryIsAuth, whose response
     * carries no typed data.
     */
    @POST(Api.TANGRAM_LIBRARY_AUTH)
    Observable<HttpResponse<LibraryUserInfoBean>> libraryAuth(@Body RequestBody body);

    /**
     * Shares the request and response shape of libraryAuth but posts to the sign-in path.
     */
    @POST(Api.TANGRAM_LIBRARY_LOGIN)
    Observable<HttpResponse<LibraryUserInfoBean>> libraryLogin(@Body RequestBody body);

    /**
     * 收藏_是否收藏
     */
    @GET(Api.TANGRAM_PAGE_IS_COLLECT)
    Observable<HttpResponse<String>> isCollect(@Path("id") String pageId);

    /**
     * 收藏_添加收藏
     */
    @POST(Api.TANGRAM_PAGE_ADD_COLLECT)
    Observable<HttpResponse<String>> addCollect(@Body RequestBody body);

    /**
     * 收藏_删除收藏
     */
    @POST(Api.TANGRAM_PAGE_DELETE_COLLECT)
    Observable<HttpResponse> deleteCollect(@Body RequestBody body);
}
