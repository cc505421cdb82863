/*
 * Supplies news search results. Each call obtains the NewsService proxy from the repository
 * manager and returns its Observable as is, so threading and subscription are left to the caller.
 */
package com.sy.module_news.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_news.mvp.contract.NewsSearchContract;
import com.sy.module_news.mvp.model.api.service.NewsService;
import com.sy.module_news.mvp.model.entity.NewsListBean;
import com.sy.module_news.mvp.model.entity.RequestNewsListBody;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class NewsSearchModel extends BaseModel implements NewsSearchContract.Model {

    /**
     * Dagger passes the repository manager in; BaseModel keeps it as mRepositoryManager.
     */
    @Inject
    public NewsSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<NewsListBean>> getNewsList(RequestNewsListBody body) {
        // Returns the Retrofit Observable without subscribing, so no request is sent until the
        // caller subscribes.
        return mRepositoryManager.obtainRetrofitService(NewsService.class)
                .getNewsList(body);
    }
}
