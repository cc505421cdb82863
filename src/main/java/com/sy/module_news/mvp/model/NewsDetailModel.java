/*
 * Activity-scoped Model that fetches a news detail or an announcement detail by id. Each call gets
 * the NewsService Retrofit interface from the repository manager and returns its Observable. Gson
 * and Application arrive by field injection after the constructor and are cleared in onDestroy.
 */
package com.sy.module_news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_news.mvp.contract.NewsDetailContract;
import com.sy.module_news.mvp.model.api.service.NewsService;
import com.sy.module_news.mvp.model.entity.AnnouncementDetailBean;
import com.sy.module_news.mvp.model.entity.NewsDetailBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NewsDetailModel extends BaseModel implements NewsDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references after super.onDestroy() means the model no longer holds them
        // once its scope ends.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<NewsDetailBean>> getNewsDatail(String id) {
        return mRepositoryManager.obtainRetrofitService(NewsService.class)
                .getNewsDatail(id);
    }

    @Override
    public Observable<HttpResponse<AnnouncementDetailBean>> getAnnouncementDetail(String id) {
        // Same path as getNewsDatail, but calls getAnnouncementDetail on the service.
        return mRepositoryManager.obtainRetrofitService(NewsService.class)
                .getAnnouncementDetail(id);
    }
}
