/*
 * Activity-scoped model that only receives the repository manager, Gson and Application, and drops
 * the last two in onDestroy; it issues no requests of its own.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_mine.mvp.contract.MineReserveContract;

import javax.inject.Inject;

@ActivityScope
public class MineReserveModel extends BaseModel implements MineReserveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineReserveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
