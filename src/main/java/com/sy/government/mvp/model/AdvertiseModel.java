/*
 * Model for the startup advertise screen. It holds an injected Gson and Application, plus the
 * repository manager from BaseModel, and declares no data methods of its own.
 */
package com.sy.government.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.government.mvp.contract.AdvertiseContract;

import javax.inject.Inject;

/**
 * 启动广告业务
 */

@ActivityScope
public class AdvertiseModel extends BaseModel implements AdvertiseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdvertiseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy, any code that still reaches this model sees null for both fields
        // instead of the old references.
        this.mGson = null;
        this.mApplication = null;
    }
}
