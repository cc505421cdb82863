/*
 * Activity-scoped model with no request methods: it keeps the injected Gson and Application from
 * construction until onDestroy, which runs the base teardown first and then sets both fields to
 * null.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_mine.mvp.contract.WorkbenchContract;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层
 *
 * <p>
 * ================================================
 */
@ActivityScope
public class WorkbenchModel extends BaseModel implements WorkbenchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkbenchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
