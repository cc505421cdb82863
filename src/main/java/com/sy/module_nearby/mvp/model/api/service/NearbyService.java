/*
 * Declares six list queries for nearby places, each sending the same RequestNearbyBody as a POST
 * body to one of the Api paths. Retrofit builds the implementation from these annotations. Each
 * call yields an Observable of HttpResponse around a paged NearbyListBean, whose element type
 * picks the bean the JSON items are read into.
 */
package com.sy.module_nearby.mvp.model.api.service;

import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_nearby.mvp.model.api.Api;
import com.sy.module_nearby.mvp.model.entity.GovernmentDetailBean;
import com.sy.module_nearby.mvp.model.entity.MaternaDetailBean;
import com.sy.module_nearby.mvp.model.entity.NearbyListBean;
import com.sy.module_nearby.mvp.model.entity.PositionDetailBean;
import com.sy.module_nearby.mvp.model.entity.ProfessionalDetailBean;
import com.sy.module_nearby.mvp.model.entity.RequestNearbyBody;
import com.sy.module_nearby.mvp.model.entity.StreetDetailBean;
import com.sy.module_nearby.mvp.model.entity.ToiletDetailBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Only the path and the type argument differ between methods, so adding a category means a new Api
 * path, a detail bean and a method here with that bean as the NearbyListBean element type.
 */
public interface NearbyService {

    //厕所列表
    @POST(Api.NEARBY_TOILET_LIST)
    Observable<HttpResponse<NearbyListBean<ToiletDetailBean>>> getToiletList(@Body RequestNearbyBody requestNearbyBody);

    //综合列表
    @POST(Api.NEARBY_POSTTION_LIST)
    Observable<HttpResponse<NearbyListBean<PositionDetailBean>>> getPositionList(@Body RequestNearbyBody requestNearbyBody);

    //母婴列表
    @POST(Api.NEARBY_MATERNAL_LIST)
    Observable<HttpResponse<NearbyListBean<MaternaDetailBean>>> getMaternalList(@Body RequestNearbyBody requestNearbyBody);

    //专业服务列表
    @POST(Api.NEARBY_PROFESSIONAL_LIST)
    Observable<HttpResponse<NearbyListBean<ProfessionalDetailBean>>> getProfessionalList(@Body RequestNearbyBody requestNearbyBody);

    //地摊经营列表
    @POST(Api.NEARBY_STREET_LIST)
    Observable<HttpResponse<NearbyListBean<StreetDetailBean>>> getStreetList(@Body RequestNearbyBody requestNearbyBody);

    //政务服务列表
    @POST(Api.NEARBY_GOVERNMENT_LIST)
    Observable<HttpResponse<NearbyListBean<GovernmentDetailBean>>> getGovernmentList(@Body RequestNearbyBody requestNearbyBody);

}
