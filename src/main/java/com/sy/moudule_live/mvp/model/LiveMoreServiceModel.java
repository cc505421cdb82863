/*
 * Activity-scoped model for the more-service screen that holds a repository manager, an injected
 * Gson and an Application, and makes no requests of its own.
 */
package com.sy.moudule_live.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.moudule_live.mvp.contract.LiveMoreServiceContract;

import javax.inject.Inject;

@ActivityScope
public class LiveMoreServiceModel extends BaseModel implements LiveMoreServiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public LiveMoreServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clearing both fields drops the Application and Gson references once the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
