/*
 * Declares the news endpoints for Retrofit. The paged lists are POSTs with the request object sent
 * as the body. The details are GETs that take the id as a query parameter. Every call returns an
 * Observable of the server's HttpResponse envelope.
 */
package com.sy.module_news.mvp.model.api.service;

import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_news.mvp.model.entity.AnnouncementDetailBean;
import com.sy.module_news.mvp.model.entity.NewsDetailBean;
import com.sy.module_news.mvp.model.entity.NewsListBean;
import com.sy.module_news.mvp.model.entity.NewsTitleBean;
import com.sy.module_news.mvp.model.entity.RequestNewsListBody;
import com.sy.module_news.mvp.model.entity.RequestNewsTitleBody;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each path starts with "/", so Retrofit resolves it from the host root of the base URL and drops
 * any path part of that URL.
 */
public interface NewsService {
    /** News categories, paged. */
    @POST("/webplatform/news/category/pageList")
    Observable<HttpResponse<NewsTitleBean>> getNewsTitles(@Body RequestNewsTitleBody body);

    /** News of one category, or whose title holds query.title, paged. */
    @POST("/webplatform/news/pageList")
    Observable<HttpResponse<NewsListBean>> getNewsList(@Body RequestNewsListBody body);

    /**
     * Sends the id as the "id" query parameter; the method keeps its spelling getNewsDatail.
     */
    @GET("/webplatform/news/getById")
    Observable<HttpResponse<NewsDetailBean>> getNewsDatail(@Query("id") String id);

    /**
     * Works like the news detail call, but it returns an AnnouncementDetailBean.
     */
    @GET("/webplatform/announcement/getById")
    Observable<HttpResponse<AnnouncementDetailBean>> getAnnouncementDetail(@Query("id") String id);
}
