/*
 * Activity-scoped model for the nearby activity that holds the repository manager through
 * BaseModel and receives Gson and Application by field injection. It has no data methods;
 * onDestroy clears the injected fields.
 */
package com.sy.module_nearby.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_nearby.mvp.contract.NearbyContract;

import javax.inject.Inject;

@ActivityScope
public class NearbyModel extends BaseModel implements NearbyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NearbyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls BaseModel's cleanup first, then nulls the two injected references so later access
     * yields null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
