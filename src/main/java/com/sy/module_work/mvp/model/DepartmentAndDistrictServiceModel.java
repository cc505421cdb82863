/*
 * Holds an activity-scoped Model for the department and district service screen, built through the
 * repository manager and given Gson and the Application by field injection; both fields are
 * cleared when the model is destroyed.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_work.mvp.contract.DepartmentAndDistrictServiceContract;

import javax.inject.Inject;

/**
 * One instance is shared within each activity scope.
 */
@ActivityScope
public class DepartmentAndDistrictServiceModel extends BaseModel implements DepartmentAndDistrictServiceContract.Model {
    /**
     * Set by field injection after the constructor returns, so the constructor must not use these
     * fields.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is the only constructor argument and goes straight to BaseModel.
     */
    @Inject
    public DepartmentAndDistrictServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected fields after the base cleanup so the model no longer holds the
     * Application or Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
