/*
 * Model for the nearby detail screen that holds the repository manager through BaseModel and gets
 * Gson and Application by field injection. It declares no data methods; onDestroy drops the
 * injected references.
 */
package com.sy.module_nearby.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_nearby.mvp.contract.CommonNearbyDetailContract;

import javax.inject.Inject;

@FragmentScope
public class CommonNearbyDetailModel extends BaseModel implements CommonNearbyDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommonNearbyDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls BaseModel's cleanup first, then nulls both injected fields so the model no longer
     * holds the Application or Gson; any use of them afterwards sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
