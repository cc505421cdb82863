/*
 * Network model for the nearby list screen that turns each of six category requests into a call on
 * NearbyService, fetched from the repository manager held by BaseModel. The presenter calls one
 * getter with a RequestNearbyBody and subscribes to the Observable it returns; nothing here adds
 * threading, caching or response unwrapping, so those are the subscriber's job. Gson and
 * Application arrive by field injection after construction and are cleared in onDestroy.
 */
package com.sy.module_nearby.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_nearby.mvp.contract.NearbyCommonContract;
import com.sy.module_nearby.mvp.model.api.service.NearbyService;
import com.sy.module_nearby.mvp.model.entity.GovernmentDetailBean;
import com.sy.module_nearby.mvp.model.entity.MaternaDetailBean;
import com.sy.module_nearby.mvp.model.entity.NearbyListBean;
import com.sy.module_nearby.mvp.model.entity.PositionDetailBean;
import com.sy.module_nearby.mvp.model.entity.ProfessionalDetailBean;
import com.sy.module_nearby.mvp.model.entity.RequestNearbyBody;
import com.sy.module_nearby.mvp.model.entity.StreetDetailBean;
import com.sy.module_nearby.mvp.model.entity.ToiletDetailBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NearbyCommonModel extends BaseModel implements NearbyCommonContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NearbyCommonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs BaseModel's cleanup first, then drops the injected Gson and Application references; the
     * list methods use only mRepositoryManager and so do not read these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Looks up NearbyService from the repository manager on each call and returns its Observable
     * unchanged, so the caller picks schedulers and checks the HttpResponse status itself.
     */
    @Override
    public Observable<HttpResponse<NearbyListBean<ToiletDetailBean>>> getToiletList(RequestNearbyBody postBean) {
        return mRepositoryManager.obtainRetrofitService(NearbyService.class).getToiletList(postBean);
    }

    /**
     * Same path as getToiletList, with street items as the element type of the list.
     */
    @Override
    public Observable<HttpResponse<NearbyListBean<StreetDetailBean>>> getStreetList(RequestNearbyBody postBean) {
        return mRepositoryManager.obtainRetrofitService(NearbyService.class).getStreetList(postBean);
    }

    /**
     * Same path again; the element type is MaternaDetailBean while the service method is named
     * getMaternalList.
     */
    @Override
    public Observable<HttpResponse<NearbyListBean<MaternaDetailBean>>> getMaternalList(RequestNearbyBody postBean) {
        return mRepositoryManager.obtainRetrofitService(NearbyService.class).getMaternalList(postBean);
    }

    /**
     * Delegates to the service the same way, typed for GovernmentDetailBean items.
     */
    @Override
    public Observable<HttpResponse<NearbyListBean<GovernmentDetailBean>>> getGovernmentList(RequestNearbyBody postBean) {
        return mRepositoryManager.obtainRetrofitService(NearbyService.class).getGovernmentList(postBean);
    }

    /**
     * Same delegation, returning a list typed for ProfessionalDetailBean entries.
     */
    @Override
    public Observable<HttpResponse<NearbyListBean<ProfessionalDetailBean>>> getProfessionalList(RequestNearbyBody postBean) {
        return mRepositoryManager.obtainRetrofitService(NearbyService.class).getProfessionalList(postBean);
    }

    /**
     * Last of the six category calls; identical flow with PositionDetailBean as the item type.
     */
    @Override
    public Observable<HttpResponse<NearbyListBean<PositionDetailBean>>> getPositionList(RequestNearbyBody postBean) {
        return mRepositoryManager.obtainRetrofitService(NearbyService.class).getPositionList(postBean);
    }
}
