/*
 * Backs the message detail screen with four requests. Feedback detail, push-notification detail
 * and marking a message read go through HomeService, while the policy-visit report goes through
 * the shared CommonService. Each method gets its service from the repository manager and returns
 * that endpoint's Observable without transforming it. Gson and Application are field-injected
 * after construction and cleared in onDestroy.
 */
package com.sy.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.module_home.mvp.contract.MessageDetailContract;
import com.sy.module_home.mvp.model.api.service.HomeService;
import com.sy.module_home.mvp.model.entity.FeedbackDetailBean;
import com.sy.module_home.mvp.model.entity.JPushDetailBean;
import com.sy.module_home.mvp.model.entity.RequestFeedbackDetailBody;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MessageDetailModel extends BaseModel implements MessageDetailContract.Model {
    /**
     * Set by MessageDetailModel_MembersInjector after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取任务（意见反馈）详情
     */
    @Override
    public Observable<HttpResponse<FeedbackDetailBean>> getFeedbackDetail(RequestFeedbackDetailBody body) {
        // The request body is passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getFeedbackDetail(body);
    }

    /**
     * 获取通知（极光推送）详情
     */
    @Override
    public Observable<HttpResponse<JPushDetailBean>> getJPushDetail(String idBody) {
        // The id string goes straight to HomeService.getJpushDetail; empty or null ids are not
        // checked here.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getJpushDetail(idBody);
    }

    /**
     * 已读消息
     */
    @Override
    public Observable<HttpResponse> readMessage(String idBody) {
        // This calls the same endpoint as MessageCenterModel.readMessage and returns an untyped
        // HttpResponse.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).readMessage(idBody);
    }

    /**
     * The caller supplies a ready OkHttp RequestBody, so it decides the content and media type;
     * the reply type nests an HttpResponse inside an HttpResponse.
     */
    @Override
    public Observable<HttpResponse<HttpResponse>> policyVisits(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).policyVisits(requestBody);
    }
}
