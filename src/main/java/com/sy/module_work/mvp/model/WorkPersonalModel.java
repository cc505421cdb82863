/*
 * Fragment-scoped model that fetches matters, a theme list and work-ad entries; its three request
 * methods match WorkLegalModel's one for one. Each looks up a Retrofit service via the repository
 * manager on every call, CommonService for matters and WorkService for the rest, and returns the
 * Observable without subscribing or choosing threads.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.module_work.mvp.contract.WorkPersonalContract;
import com.sy.module_work.mvp.model.api.service.WorkService;
import com.sy.module_work.mvp.model.entity.RequestWorkAdBody;
import com.sy.module_work.mvp.model.entity.ThemeBean;
import com.sy.module_work.mvp.model.entity.WorkAdBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class WorkPersonalModel extends BaseModel implements WorkPersonalContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkPersonalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * type and id are passed through unchecked; any handling of null or empty values is left to
     * the service.
     */
    @Override
    public Observable<HttpResponse<MattersBean>> getMatters(String type, String id)
    {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMatters(type,id);
    }

    @Override
    public Observable<HttpResponse<List<ThemeBean>>> getThemeList(String orgId)
    {
        return mRepositoryManager.obtainRetrofitService(WorkService.class).getThemeList(orgId);
    }

    /**
     * The body object is forwarded as is, so the caller must fill it before calling.
     */
    @Override
    public Observable<HttpResponse<List<WorkAdBean>>> getWorkAd(RequestWorkAdBody body)
    {
        return mRepositoryManager.obtainRetrofitService(WorkService.class).getWorkAd(body);
    }

}
