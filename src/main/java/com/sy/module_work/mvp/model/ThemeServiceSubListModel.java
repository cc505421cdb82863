/*
 * Holds an activity-scoped Model for the theme service sub-list with no request methods yet; it
 * takes the repository manager in its constructor and Gson and the Application by field injection,
 * and clears both in onDestroy.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_work.mvp.contract.ThemeServiceSubListContract;

import javax.inject.Inject;

/**
 * Shared within one activity scope.
 */
@ActivityScope
public class ThemeServiceSubListModel extends BaseModel implements ThemeServiceSubListContract.Model {
    /**
     * Filled in after construction, so the constructor cannot rely on it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Passes the repository manager to BaseModel.
     */
    @Inject
    public ThemeServiceSubListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops references to Gson and the Application after base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
