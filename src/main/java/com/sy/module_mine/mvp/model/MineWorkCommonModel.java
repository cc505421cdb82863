/*
 * Fragment-scoped model that holds the repository manager passed to its constructor plus injected
 * Gson and Application, defines no requests, and nulls the injected fields in onDestroy after the
 * superclass teardown.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_mine.mvp.contract.MineWorkCommonContract;

import javax.inject.Inject;

@FragmentScope
public class MineWorkCommonModel extends BaseModel implements MineWorkCommonContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineWorkCommonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
