/*
 * Implements the search model by forwarding each request to a Retrofit service fetched from the
 * repository manager on every call. Search, hot-search and suggestion calls go to SearchService,
 * while the lookup of a matter by id goes to CommonService. Nothing is cached or transformed here:
 * each Observable is returned as is for the caller to subscribe to. The injected Gson and
 * Application are set to null in onDestroy, so they must not be used after it.
 */
package com.sy.module_search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ListBean;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.SearchHttpResponse;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.commonsdk.util.GlobalHelper;
import com.sy.module_search.mvp.contract.SearchContract;
import com.sy.module_search.mvp.model.api.service.SearchService;
import com.sy.module_search.mvp.model.entity.PageBean;
import com.sy.module_search.mvp.model.entity.SearchResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    /**
     * Set by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these drops this model's hold on the parser and the application once it is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<List<MattersBean>>> getHotSearch() {
        // The service is looked up on each call instead of being kept in a field, so no service
        // reference is held between calls.
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getHotSearch();
    }

    @Override
    public Observable<HttpResponse<SearchResultBean>> getSearchResult(int pageIndex, int pageSize, String keyword) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getSearchResult(pageIndex, pageSize, keyword);
    }

    @Override
    public Observable<HttpResponse<List<ModuleBean>>> getSearchResult(String keyword) {
        // Adds the current version from GlobalHelper as a second parameter, which the paged
        // overload does not send.
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getSearchResult(keyword, GlobalHelper.INSTANCE.getCurrentVersion());
    }

    @Override
    public Observable<HttpResponse<ListBean<ModuleBean>>> getHotSearchNew(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getHotSearchNew(requestBody);
    }

    @Override
    public Observable<SearchHttpResponse<PageBean>> getSearchList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getSearchList(map);
    }

    @Override
    public Observable<SearchHttpResponse<List<String>>> getSearchHotList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getSearchHotList(map);
    }

    @Override
    public Observable<HttpResponse<ModuleBean>> findMatterById(Map<String, Object> map) {
        // Unlike the other calls, this one uses CommonService instead of SearchService.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).findMatterById(map);
    }
}
