/*
 * Holds an activity-scoped test Model with no request methods; it receives the repository manager
 * through its constructor and Gson and the Application by field injection, and releases both on
 * destroy.
 */
package com.sy.module_work.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_work.mvp.contract.TestContract;

import javax.inject.Inject;

/**
 * One instance per activity scope.
 */
@ActivityScope
public class TestModel extends BaseModel implements TestContract.Model {
    /**
     * Field-injected after the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Hands the repository manager to BaseModel.
     */
    @Inject
    public TestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected fields once base cleanup is done.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
