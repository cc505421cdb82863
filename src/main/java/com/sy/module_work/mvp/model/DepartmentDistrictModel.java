/*
 * Implements the department district Model as a fragment-scoped wrapper that fetches module lists
 * from the Retrofit WorkService obtained through the repository manager. Gson and the Application
 * are field-injected and released in onDestroy.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.module_work.mvp.contract.DepartmentDistrictContract;
import com.sy.module_work.mvp.model.api.service.WorkService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Scoped to a fragment, unlike the activity-scoped models in this package.
 */
@FragmentScope
public class DepartmentDistrictModel extends BaseModel implements DepartmentDistrictContract.Model {
    /**
     * Injected after construction; unused by the request method.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Passes the repository manager to BaseModel, which exposes it as mRepositoryManager.
     */
    @Inject
    public DepartmentDistrictModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards sysId unchanged and returns the service's Observable as is, so the caller handles
     * threading, errors and unwrapping of the HttpResponse.
     */
    @Override
    public Observable<HttpResponse<List<List<ModuleBean>>>> getModuleList(String sysId) {
        // Fetches the Retrofit service from the repository manager on every call.
        return mRepositoryManager.obtainRetrofitService(WorkService.class).getModuleList(sysId);
    }
}
