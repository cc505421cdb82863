/*
 * Wraps the home module's work-production and sign-in requests for WorkProductionContract callers.
 * Each method builds any request body it needs, gets HomeService from the repository manager
 * passed to the constructor, and returns that call's Observable without subscribing, so nothing is
 * sent until a caller subscribes. The injected Gson and Application fields are set after
 * construction and cleared in onDestroy.
 */
package com.sy.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.AuthUserInfo;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.utils.RxMapBuild;
import com.sy.module_home.mvp.contract.WorkProductionContract;
import com.sy.module_home.mvp.model.api.Api;
import com.sy.module_home.mvp.model.api.service.HomeService;
import com.sy.module_home.mvp.model.entity.UserTypeBean;
import com.sy.module_home.mvp.model.entity.WorkProductionCookieBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

import retrofit2.Response;

@ActivityScope
public class WorkProductionModel extends BaseModel implements WorkProductionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkProductionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the parent cleanup first, then drops the injected Gson and Application references,
        // which read null from here on.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取用户基本信息
     * @param token
     * @return
     */
    @Override
    public Observable<HttpResponse<AuthUserInfo>> getSignUserInfo(String token) {
        // The token goes to the server as the token query parameter of a GET, with no body.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getSignUserInfo(token);
    }

    /**
     * 获取用户类型信息
     * @param enterpiseCode
     * @return
     */
    @Override
    public Observable<HttpResponse<UserTypeBean>> getUserType(String enterpiseCode) {
        // The key string is sent exactly as written and must match the field name the server
        // reads.
        RequestBody requestBody = RxMapBuild.created()
                .put("enterpiseCode",enterpiseCode)
                .buildRequestBody();
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getUserType(requestBody);
    }

    /**
     * 获取企业用户信息
     * @param ryzAccessToken
     * @return
     */
    @Override
    public Observable<HttpResponse> getWorkProductionUserInfo(String ryzAccessToken) {
        RequestBody requestBody = RxMapBuild.created()
                .put("ryzAccessToken", ryzAccessToken)
                .buildRequestBody();
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getWorkProductionUserInfo(requestBody);
    }

    /**
     * 获取cookie
     * @param token
     * @return
     */
    @Override
    public Observable<Response<WorkProductionCookieBean>> getCookie(String token) {
        RequestBody requestBody = RxMapBuild.created()
                .put("token",token)
                .buildRequestBody();
        // The cookie endpoint is passed as a full URL because its address is built at runtime and
        // cannot sit in an annotation. The Response wrapper lets callers read the status and
        // headers as well as the body.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getCookie(Api.HOME_WORK_PRODUCTION_GET_COOKIE ,requestBody);
    }
}
