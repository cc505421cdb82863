/*
 * Activity-scoped model that loads topic detail and manages the collected state over the network.
 * Each method gets the TopicService Retrofit service from the repository manager inherited from
 * BaseModel and returns its Observable unchanged. The request therefore runs only when a caller
 * subscribes, and nothing here picks a thread. The injected Gson and Application fields are
 * released in onDestroy.
 */
package com.sy.module_topic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.module_topic.mvp.contract.TopicContract;
import com.sy.module_topic.mvp.model.api.service.TopicService;
import com.sy.module_topic.mvp.model.entity.CollectBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TopicModel extends BaseModel implements TopicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<MattersBean>> getTopicDetail(String articleId) {
        // The parameter name differs from the contract's id, but the value is passed to the
        // service unchanged.
        return mRepositoryManager.obtainRetrofitService(TopicService.class).getTopicDetail(articleId);
    }

    @Override
    public Observable<HttpResponse<CollectBean>> isCollect(String module, String relId, String userId) {
        return mRepositoryManager.obtainRetrofitService(TopicService.class).isCollect(module,relId,userId);
    }

    @Override
    public Observable<HttpResponse<CollectBean>> addCollect(CollectBean params) {
        return mRepositoryManager.obtainRetrofitService(TopicService.class).addCollect(params);
    }

    /**
     * The response has no typed body, matching the raw HttpResponse declared in the contract.
     */
    @Override
    public Observable<HttpResponse> deleteCollect(String id) {
        return mRepositoryManager.obtainRetrofitService(TopicService.class).deleteCollect(id);
    }

}
