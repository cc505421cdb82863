/*
 * Declares the Retrofit calls for a topic page: its detail, and checking, adding and removing the
 * user's favourite. Each call returns an RxJava Observable of the shared HttpResponse wrapper,
 * which TopicPresenter unwraps. A favourite's rowkey, carried in CollectBean, is what
 * deleteCollect needs.
 */
package com.sy.module_topic.mvp.model.api.service;

import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.module_topic.mvp.model.entity.CollectBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TopicService {
    /** The topic's matter tree. */
    @GET("/webplatform/matter/getSpecialDetail")
    Observable<HttpResponse<MattersBean>> getTopicDetail(@Query("id") String articleId);

    /** The user's favourite of relId, or null data when there is none. */
    @GET("/user/collect/isCollect")
    Observable<HttpResponse<CollectBean>> isCollect(@Query("module") String module, @Query("relId") String relId, @Query("userId") String userId);

    /**
     * The whole CollectBean is serialized as the JSON request body.
     */
    @POST("/user/collect/add")
    Observable<HttpResponse<CollectBean>> addCollect(@Body CollectBean params);

    /**
     * The delete is a GET keyed only by rowkey; the response's data type is left raw.
     */
    @GET("/user/collect/delete")
    Observable<HttpResponse> deleteCollect(@Query("rowkey") String rowkey);
}
