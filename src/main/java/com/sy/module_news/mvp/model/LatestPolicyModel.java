/*
 * Fragment-scoped Model that fetches a news list by getting the NewsService Retrofit interface
 * from the repository manager and forwarding the request body. The constructor runs first, then
 * Gson and Application are set by field injection, and onDestroy clears them.
 */
package com.sy.module_news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_news.mvp.contract.LatestPolicyContract;
import com.sy.module_news.mvp.model.api.service.NewsService;
import com.sy.module_news.mvp.model.entity.NewsListBean;
import com.sy.module_news.mvp.model.entity.RequestNewsListBody;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LatestPolicyModel extends BaseModel implements LatestPolicyContract.Model {

    /**
     * These fields are filled only after the constructor returns, so the constructor must not read
     * them.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LatestPolicyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these after super.onDestroy() drops this model's references to the injected
        // objects.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<NewsListBean>> getNewsList(RequestNewsListBody body) {
        // Asks the inherited repository manager for the service on every call and returns the
        // service's Observable unchanged.
        return mRepositoryManager.obtainRetrofitService(NewsService.class)
                .getNewsList(body);
    }
}
