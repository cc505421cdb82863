/*
 * Activity-scoped model for the special-area screen. It holds the repository manager from
 * BaseModel plus injected Gson and Application, and drops the latter two in onDestroy.
 */
package com.sy.module_topic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_topic.mvp.contract.SpecialAreaContract;

import javax.inject.Inject;

@ActivityScope
public class SpecialAreaModel extends BaseModel implements SpecialAreaContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SpecialAreaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields releases their references once the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
