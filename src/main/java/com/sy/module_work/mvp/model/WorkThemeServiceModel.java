/*
 * Activity-scoped model whose one request method returns the theme list for the given orgId
 * through WorkService. Gson and Application are field-injected and released in onDestroy.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_work.mvp.contract.WorkThemeServiceContract;
import com.sy.module_work.mvp.model.api.service.WorkService;
import com.sy.module_work.mvp.model.entity.ThemeBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WorkThemeServiceModel extends BaseModel implements WorkThemeServiceContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkThemeServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The service is obtained from the repository manager on each call and its Observable returned
     * as is; the caller subscribes and picks threads.
     */
    @Override
    public Observable<HttpResponse<List<ThemeBean>>> getThemeList(String orgId)
    {
        return mRepositoryManager.obtainRetrofitService(WorkService.class).getThemeList(orgId);
    }
}
