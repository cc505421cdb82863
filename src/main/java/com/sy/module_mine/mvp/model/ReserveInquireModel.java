/*
 * Holds only a repository manager, passed on to BaseModel, plus injected Gson and Application
 * fields; it declares no data calls of its own.
 */
package com.sy.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sy.module_mine.mvp.contract.ReserveInquireContract;

import javax.inject.Inject;

@FragmentScope
public class ReserveInquireModel extends BaseModel implements ReserveInquireContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Runs before field injection, so mGson and mApplication are still null inside this
     * constructor.
     */
    @Inject
    public ReserveInquireModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
