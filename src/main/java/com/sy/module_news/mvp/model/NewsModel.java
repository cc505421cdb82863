/*
 * Fragment-scoped Model that fetches news titles by getting the NewsService Retrofit interface
 * from the repository manager and passing it the request body. Gson and Application are set by
 * field injection after the constructor and cleared in onDestroy.
 */
package com.sy.module_news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_news.mvp.contract.NewsContract;
import com.sy.module_news.mvp.model.api.service.NewsService;
import com.sy.module_news.mvp.model.entity.NewsTitleBean;
import com.sy.module_news.mvp.model.entity.RequestNewsTitleBody;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NewsModel extends BaseModel implements NewsContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the model stops referencing the injected objects.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<NewsTitleBean>> getNewsTitle(RequestNewsTitleBody body) {
        // Fetches the service from the repository manager on every call and returns the Observable
        // from getNewsTitles as is.
        return mRepositoryManager.obtainRetrofitService(NewsService.class)
                .getNewsTitles(body);
    }
}
