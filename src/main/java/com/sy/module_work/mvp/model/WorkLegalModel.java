/*
 * Data source for a fragment-scoped screen that loads matters, a theme list and work-ad entries.
 * Each of the three query methods asks the repository manager for a Retrofit service interface and
 * returns that service's Observable unchanged, leaving threading and subscription to the caller.
 * Gson and Application arrive by field injection after the constructor runs, so they are still
 * null inside the constructor.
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
import com.sy.module_work.mvp.contract.WorkLegalContract;
import com.sy.module_work.mvp.model.api.service.WorkService;
import com.sy.module_work.mvp.model.entity.RequestWorkAdBody;
import com.sy.module_work.mvp.model.entity.ThemeBean;
import com.sy.module_work.mvp.model.entity.WorkAdBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class WorkLegalModel extends BaseModel implements WorkLegalContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkLegalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared on destroy so the model stops holding the
        // Application and Gson once its scope ends.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<MattersBean>> getMatters(String type, String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMatters(type,id);
    }

    @Override
    public Observable<HttpResponse<List<ThemeBean>>> getThemeList(String orgId) {
        return mRepositoryManager.obtainRetrofitService(WorkService.class).getThemeList(orgId);
    }

    @Override
    public Observable<HttpResponse<List<WorkAdBean>>> getWorkAd(RequestWorkAdBody body) {
        return mRepositoryManager.obtainRetrofitService(WorkService.class).getWorkAd(body);
    }

}
