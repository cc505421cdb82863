/*
 * Retrofit interface for search requests; each method returns an RxJava Observable that makes the
 * HTTP call when subscribed. Every path starts with a slash, so Retrofit resolves it against the
 * host root of the base URL and drops any path the base URL carries.
 */
package com.sy.module_search.mvp.model.api.service;

import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ListBean;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.SearchHttpResponse;
import com.sy.module_search.mvp.model.entity.PageBean;
import com.sy.module_search.mvp.model.entity.SearchResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Search calls. getSearchList and getSearchHotList answer in the search service's own envelope.
 */
public interface SearchService {
    @GET("/webplatform/app/search/getHotSearch")
    Observable<HttpResponse<List<MattersBean>>> getHotSearch();

    /**
     * Sends page, size and keyword as query parameters; a null keyword is left out of the URL.
     */
    @GET("/webplatform/app/search/getSearchResult")
    Observable<HttpResponse<SearchResultBean>> getSearchResult(@Query("page") int pageIndex, @Query("size") int pageSize, @Query("keyword") String keyword);

    /**
     * Overloads getSearchResult. Java tells the two apart by parameter types: (int, int, String)
     * is the paged call above, and (String, int) is this matter search.
     */
    @GET("/webplatform/app/search/searchMatter")
    Observable<HttpResponse<List<ModuleBean>>> getSearchResult(@Query("keyword") String keyword, @Query("versionType") int versionType);

    @POST("/webplatform/app/search/getHotSearchNew")
    Observable<HttpResponse<ListBean<ModuleBean>>> getHotSearchNew(@Body RequestBody requestBody);

    /**
     * Each map entry becomes one query parameter, with the key as its name and the value turned
     * into a string.
     */
    @GET("/search/question/getSearchList")
    Observable<SearchHttpResponse<PageBean>> getSearchList(@QueryMap Map<String, Object> map);

    @GET("/search/question/getSearchHotList")
    Observable<SearchHttpResponse<List<String>>> getSearchHotList(@QueryMap Map<String, Object> map);
}
