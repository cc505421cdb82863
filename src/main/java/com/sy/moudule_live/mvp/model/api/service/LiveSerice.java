/*
 * Retrofit interface whose getLiveAd issues a GET to Api.LIVE_GET_AD_LIST and emits the parsed
 * response list through an Observable.
 */
package com.sy.moudule_live.mvp.model.api.service;

import com.sy.commonsdk.entity.HttpResponse;
import com.sy.moudule_live.mvp.model.api.Api;
import com.sy.moudule_live.mvp.model.entity.LiveAdBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface LiveSerice {
    @GET(Api.LIVE_GET_AD_LIST)
    Observable<HttpResponse<List<LiveAdBean>>> getLiveAd();

}
